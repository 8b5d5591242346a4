/*
 * Exposes the presenter's order customer through UserInfo: email as body, name as subtitle and
 * phone number as title. Each getter reads the order directly, so it must be non-null, which
 * getSession checks before creating this adapter.
 */
package inspection.order;

import app.checkout.UserInfo;

public final class CustomerInfoAdapter implements UserInfo {
    public final RequirementPresenterImpl presenter;

    public CustomerInfoAdapter(RequirementPresenterImpl requirementPresenterImpl) {
        this.presenter = requirementPresenterImpl;
    }

    @Override
    public final String getBody() {
        return this.presenter.order.getCustomer_email_id();
    }

    @Override
    public final String getSubtitle() {
        return this.presenter.order.getCustomer_name();
    }

    @Override
    public final String getTitle() {
        return this.presenter.order.getCustomer_phone_number();
    }
}
