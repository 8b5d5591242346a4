package app.di;

import components.GeneratedComponent;

import data.AppComponent;

import hilt.HiltUtils;

import app.upload.AppUtils;

/**
 * Application-level aggregate: entry point, component managers, the ready callback, and the log
 * repository provider.
 */
public abstract class BaseContainer implements HiltUtils.ApplicationEntryPoint, dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2, GeneratedComponent, AppComponent, Callback, AppUtils.LogRepositoryProvider {
}
