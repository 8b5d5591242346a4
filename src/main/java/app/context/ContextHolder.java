/*
 * Keeps the application object, passed in as a Context, in one immutable field.
 */
package app.context;

import android.content.Context;

import app.di.BaseApp;

/**
 * Holds the application context.
 */

public final class ContextHolder {
    public final Context context;


    public ContextHolder(BaseApp application){
        this.context = application;
    }

}
