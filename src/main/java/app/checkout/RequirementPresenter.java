/*
 * Declares a presenter contract with lifecycle calls, a token setter, an action listener setter
 * and access to the customer-info session adapter.
 */
package app.checkout;

import callbacks.RequirementActionListener;

import inspection.order.CustomerInfoAdapter;

public interface RequirementPresenter {

    public void start();

    public void stop();

    public void pause();

    public void resume();

    public void clear();

    public void setToken(String token);

    public void setListener(RequirementActionListener listener);

    public CustomerInfoAdapter getSession();
}
