package account.address;

import mvp.PresenterView;

/**
 * View contract for CloudPresenter; it adds nothing to PresenterView.
 */
public interface CloudView extends PresenterView {
}
