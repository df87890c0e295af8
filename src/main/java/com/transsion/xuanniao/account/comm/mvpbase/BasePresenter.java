package com.transsion.xuanniao.account.comm.mvpbase;

/**
 * Holds the screen of a presenter. Answers that arrive after the screen cleared itself are dropped
 * by checking isViewAttached first.
 */
public class BasePresenter<V extends PresenterView> {

    public V view;

    public final boolean isViewAttached() {
        return view != null;
    }
}
