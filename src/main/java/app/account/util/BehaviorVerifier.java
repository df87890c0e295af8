/*
 * Drives a server-issued behavior challenge, a slide puzzle or a click, shown in a dialog.
 * requestBehavior posts the verification type and ticket to the behavior endpoint. The response
 * either goes straight to the callback, ends the flow when attempts are used up, or fills a
 * reusable dialog with the challenge images. An answer is sent with submitVerify, and its
 * VerifySubmitCallback either dismisses on success or shows a failure and schedules RetryTask on
 * the main-thread handler to fetch a new challenge. The finished flag, dialogHolder and handler
 * are shared with those helper classes.
 */
package app.account.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import account.net.AccountApiCallback;
import account.net.HttpClient;
import account.request.VerificationModel;
import account.ui.BaseThemedActivity;
import androidx.customview.widget.ViewDragHelper;
import app.config.SeltaLioConfig;
import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.widget.BehaviorImageView;
import com.transsion.xuanniao.account.comm.widget.BehaviorSlideView;
import com.transsion.xuanniao.account.model.data.BehaviorReq;
import com.transsion.xuanniao.account.model.data.BehaviorRes;

import java.lang.ref.WeakReference;

import app.login.listener.DensityUtil;

public final class BehaviorVerifier {
    /**
     * Created on the first challenge that needs UI and reused for later rounds, so its dialog and
     * views are built once.
     */
    public app.login.listener.BehaviorVerifier dialogHolder;
    /**
     * Weak so pending network callbacks do not keep a closed activity alive; each callback
     * re-reads it and stops when it is gone or finishing.
     */
    public final WeakReference<Activity> activityRef;
    public final VerificationModel network;
    /**
     * Last requested type and ticket, read by RetryTask to request the next challenge with the
     * same values.
     */
    public String verifyType;
    public String ticket;
    public final BehaviorCallback callback;
    /**
     * Set when attempts run out; RetryTask, VerifySubmitCallback and the response handlers stop at
     * this flag. It is set back to false when a new challenge is displayed.
     */
    public boolean finished = false;
    /**
     * Main-thread handler that holds the delayed RetryTask; it is cleared on exhaustion and before
     * each retry is scheduled, so at most one retry is pending.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * onSuccess carries the pass ticket, onExhausted means no attempts are left, and onError
     * covers request, encryption and empty-response failures.
     */
    public interface BehaviorCallback {
        void onSuccess(String ticket);

        void onExhausted();

        void onError();
    }

    public BehaviorVerifier(BaseThemedActivity activity, VerificationModel networkClient, BehaviorCallback callback) {
        this.activityRef = new WeakReference<>(activity);
        this.network = networkClient;
        this.callback = callback;
    }

    /**
     * Sends an answer for the given challenge: the coordinates string and the challenge's
     * publicKey go through SignatureVerifier.rsaEncrypt, and the result is posted with the
     * challenge ticket.
     */
    public static void submitVerify(BehaviorVerifier verifier, BehaviorRes serverData, String coordinates) {
        Activity host = (Activity) verifier.activityRef.get();
        // Without a host activity nothing is sent and no callback fires.
        if (host == null) return;
        try {
            String encryptedX = SignatureVerifier.rsaEncrypt(coordinates, serverData.publicKey);
            BehaviorReq request = new BehaviorReq();
            request.data = encryptedX;
            request.ticket = serverData.ticket;
            // The callback keeps the challenge and the raw coordinates so its onRetry can send the
            // same answer again.
            verifier.network.verifyBehavior(host, request, new VerifySubmitCallback(verifier, host, serverData, coordinates));
        } catch (Exception e) {
            // Any exception while preparing or sending the request is reported as onError.
            if (verifier.callback != null) verifier.callback.onError();
        }
    }

    /**
     * Used as the first guard by the response handlers; an activity that is finishing counts as
     * not alive.
     */
    public static boolean isActivityAlive(BehaviorVerifier verifier) {
        Activity host = verifier.activityRef.get();
        return host != null && !host.isFinishing();
    }

    /**
     * Asks the server for a new challenge of the given type, and does nothing if the host activity
     * is gone or finishing. The response is handled in the anonymous callback below, which also
     * builds or resets the dialog.
     */
    public final void requestBehavior(String type, String tkt) {
        Activity host = this.activityRef.get();
        if (host != null && !host.isFinishing()) {
            this.verifyType = type;
            this.ticket = tkt;
            BehaviorReq request = new BehaviorReq();
            request.verificationType = type;
            request.ticket = tkt;
            // A challenge asked for after the verifier finished starts a new round; one asked for
            // before is dropped once it has finished.
            final boolean finishedBefore = finished;

            AccountApiCallback<BehaviorRes> callback = new AccountApiCallback<BehaviorRes>(host, BehaviorRes.class) {
                @Override
                public void onFailure(BaseData error, String raw) {
                    // A failure that arrives after the activity has gone is dropped silently.
                    if (!isActivityAlive(BehaviorVerifier.this)) return;
                    if (BehaviorVerifier.this.callback != null)
                        BehaviorVerifier.this.callback.onError();
                }

                @Override
                public void onSuccess(BehaviorRes data, String raw) {
                    BehaviorRes res = (BehaviorRes) data;
                    if (!isActivityAlive(BehaviorVerifier.this)) return;
                    if (finished && !finishedBefore) return;
                    // A missing response body counts as an error, not as a failed attempt.
                    if (res == null) {
                        if (BehaviorVerifier.this.callback != null) BehaviorVerifier.this.callback.onError();
                        return;
                    }
                    // A passing result goes straight to onSuccess with the response ticket, and no
                    // dialog is built or shown.
                    if (res.verifyResult) {
                        if (BehaviorVerifier.this.callback != null)
                            BehaviorVerifier.this.callback.onSuccess(res.ticket);
                        return;
                    }
                    // Reaching the limit, for example verifyCount 5 with verifyMaxCount 5, marks
                    // the verifier finished, cancels any pending RetryTask so no new challenge is
                    // fetched, and closes the dialog before onExhausted.
                    if (res.verifyCount >= res.verifyMaxCount) {
                        finished = true;
                        handler.removeCallbacksAndMessages(null);
                        if (dialogHolder != null) dialogHolder.dismiss();
                        if (BehaviorVerifier.this.callback != null)
                            BehaviorVerifier.this.callback.onExhausted();
                        return;
                    }

                    Activity currentHost = activityRef.get();
                    if (currentHost != null && !currentHost.isFinishing()) {
                        if (dialogHolder == null) {
                            dialogHolder = new app.login.listener.BehaviorVerifier();
                            dialogHolder.timestamp = 0L;
                            // The refresh callback captures the challenge of the round that
                            // created the holder; later rounds do not replace it.
                            dialogHolder.callback = new VerifyRefreshCallback(BehaviorVerifier.this, res);
                        }
                        // Reaching this point reopens the flow, so a request made after exhaustion
                        // can start a new round.
                        finished = false;
                        app.login.listener.BehaviorVerifier currentDialogHandler = dialogHolder;
                        // The first round builds and wires the dialog; later rounds take the else
                        // branch and reset the existing views.
                        if (currentDialogHandler.dialog == null) {
                            boolean isTablet = false;
                            try {
                                // Any exception from isTablet leaves the phone layout in place.
                                if (currentHost instanceof BaseThemedActivity) {
                                    isTablet = ((BaseThemedActivity) currentHost).isTablet();
                                }
                            } catch (Exception ignored) {
                            }

                            // Tablets get a non-cancelable PromptDialog and phones get an
                            // AlertDialog that ignores touches outside it; both use the same
                            // layout.
                            if (isTablet) {
                                PromptDialog.Builder builder = new PromptDialog.Builder(currentHost, R.style.dialog_soft_input);
                                builder.setCustomLayoutId(R.layout.xn_behavior_verify_dialog);
                                builder.params.cancelable = false;
                                currentDialogHandler.dialog = builder.create();
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(currentHost, R.style.dialog_soft_input_center);
                                builder.setView(R.layout.xn_behavior_verify_dialog);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.setCanceledOnTouchOutside(false);
                                currentDialogHandler.dialog = alertDialog;
                            }

                            currentDialogHandler.dialog.setOnDismissListener(new app.login.listener.VerifyDismissListener(currentDialogHandler));
                            // The view lookups come after show(), because an AlertDialog installs
                            // its content when it is first shown.
                            currentDialogHandler.dialog.show();
                            currentDialogHandler.dialog.findViewById(R.id.ivClose).setOnClickListener(new app.login.listener.VerifyCloseClickListener(currentDialogHandler));

                            if (currentDialogHandler.dialog instanceof PromptDialog) {
                                View contentL = currentDialogHandler.dialog.findViewById(R.id.contentL);
                                if (contentL != null) {
                                    // This padding applies only to the tablet PromptDialog: 16dp
                                    // on each side, 8 pixels on top and 20dp at the bottom.
                                    contentL.setPadding(DensityUtil.dpToPx(16f), 8, DensityUtil.dpToPx(16f), DensityUtil.dpToPx(20f));
                                }
                            }

                            // The dialog's views are kept on the holder so later rounds can reset
                            // them without looking them up again.
                            currentDialogHandler.refreshIcon = currentDialogHandler.dialog.findViewById(R.id.ivRefresh);
                            currentDialogHandler.refreshIcon.setOnClickListener(new app.login.listener.BehaviorVerifyClickListener(currentDialogHandler));
                            currentDialogHandler.imageContainer = currentDialogHandler.dialog.findViewById(R.id.verifyLayout);
                            currentDialogHandler.imageContainer.getViewTreeObserver().addOnGlobalLayoutListener(new app.login.listener.VerifyLayoutListener(currentDialogHandler));
                            currentDialogHandler.progressView = currentDialogHandler.dialog.findViewById(R.id.viewLoading);
                            currentDialogHandler.titleView = currentDialogHandler.dialog.findViewById(R.id.tvTips);
                            currentDialogHandler.tipView = currentDialogHandler.dialog.findViewById(R.id.tvResult);
                            currentDialogHandler.behaviorImage = currentDialogHandler.dialog.findViewById(R.id.verifyImage);
                            currentDialogHandler.behaviorImage.setClickListener(new app.login.listener.BehaviorImageCallbackAdapter(currentDialogHandler));
                            currentDialogHandler.slideView = currentDialogHandler.dialog.findViewById(R.id.slideView);
                            currentDialogHandler.slideView.setSlideListener(new app.login.listener.BehaviorSlideCallbackAdapter(currentDialogHandler));
                        } else {
                            // Clears the previous round: hides the result tip, empties both
                            // bitmaps with pressState -1, and hides the slider until the new
                            // challenge is applied.
                            if (currentDialogHandler.tipView != null)
                                currentDialogHandler.tipView.setVisibility(View.GONE);
                            BehaviorImageView image = currentDialogHandler.behaviorImage;
                            if (image != null) {
                                image.pressState = -1;
                                image.overlayBitmap = null;
                                image.baseBitmap = null;
                                image.progress = 0.0f;
                                image.invalidate();
                            }
                            BehaviorSlideView slider = currentDialogHandler.slideView;
                            if (slider != null) {
                                ViewDragHelper dragHelper = slider.dragHelper;
                                if (dragHelper != null) {
                                    ImageView thumb = slider.slideBlock;
                                    if (thumb != null) {
                                        // move the slider thumb back to its start position
                                        dragHelper.smoothSlideViewTo(thumb, slider.getPaddingStart(), slider.getPaddingTop());
                                        slider.invalidate();
                                    }
                                }
                                currentDialogHandler.slideView.setVisibility(View.GONE);
                            }
                            // A dialog that was dismissed in an earlier round is shown again here.
                            if (!currentDialogHandler.dialog.isShowing()) {
                                currentDialogHandler.dialog.show();
                            }
                        }

                        app.login.listener.BehaviorVerifier finalHandler = dialogHolder;
                        // An empty base64Bg gives null here, leaving the image without a
                        // background.
                        Bitmap bg = ImageUtils.decodeBase64Bitmap(res.base64Bg);
                        Dialog dlg = finalHandler.dialog;
                        // The challenge is applied only while the dialog is showing; otherwise
                        // this response changes no views.
                        if (dlg != null && dlg.isShowing()) {
                            // 2: slide puzzle, 0: click
                            int mode = "SLIDE".equals(res.verificationType) ? 2 : "SINGLE_CLICK".equals(res.verificationType) ? 0 : 0;
                            // Stores the current challenge on the holder in place of the previous
                            // round's.
                            finalHandler.behaviorRes = res;
                            View v = finalHandler.progressView;
                            if (v != null) v.setVisibility(View.GONE);
                            if (finalHandler.titleView != null) {
                                finalHandler.titleView.setText(mode == 2 ? R.string.xn_behavior_drag : R.string.xn_behavior_click_o);
                            }
                            BehaviorImageView imgContainer = finalHandler.behaviorImage;
                            if (imgContainer != null) {
                                float ypos = res.ypos;
                                Bitmap slideBitmap = ImageUtils.decodeBase64Bitmap(res.slide);
                                imgContainer.pressState = mode;
                                imgContainer.overlayBitmap = slideBitmap;
                                imgContainer.baseBitmap = bg;
                                imgContainer.progress = ypos;
                                imgContainer.invalidate();
                            }
                            BehaviorSlideView slidePanel = finalHandler.slideView;
                            if (slidePanel != null) {
                                // The slider is visible only for slide challenges, and dragging is
                                // turned back on each round even when the slider stays hidden.
                                slidePanel.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
                                finalHandler.slideView.setDragEnable(true);
                            }
                        }
                    }
                }

                @Override
                public void onRetry() {
                    // The retry is skipped when exhaustion was reached during this round;
                    // otherwise the same type and ticket are requested again.
                    if (finished && !finishedBefore) return;
                    requestBehavior(type, tkt);
                }
            };

            // These fields are filled after the callback is built but before the request is
            // posted.
            request.sceneCode = network.sceneCode;
            request.clientId = SeltaLioConfig.Holder.instance.seltaLio;

            NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
            // When offline, the host's own dialog is closed, the shared no-network prompt is
            // shown, and the callback gets a code 1 failure directly without any request being
            // sent.
            if (NetworkDialogHelper.isNetworkAvailable(host)) {
                HttpClient.post(host, JuxinHelper.buildAccountUrl("/sdk/verification/behavior/get"), request, callback);
            } else {
                if (host instanceof BaseThemedActivity) {
                    ((BaseThemedActivity) host).dismissDialog();
                }
                networkHelper.showNetworkDialog(host);
                BaseData error = new BaseData();
                error.code = 1;
                error.message = host.getString(R.string.xn_net_unavailable);
                callback.onFailure(error);
            }
        }
    }
}
