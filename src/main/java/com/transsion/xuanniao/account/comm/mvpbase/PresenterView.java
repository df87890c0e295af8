package com.transsion.xuanniao.account.comm.mvpbase;

/**
 * The common type of every screen a presenter drives. The screen sets itself as the presenter's
 * view when it is created and clears it when it is destroyed.
 */
public interface PresenterView {
}
