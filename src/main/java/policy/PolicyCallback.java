package policy;

import android.content.Context;

import com.transsion.xuanniao.account.model.data.PolicyRes;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

/**
 * Host view for PolicyPresenter; getHost() must return a PrivacyCenterActivity.
 */
public interface PolicyCallback extends PresenterView {
    /**
     * 政策获取结果回调
     *
     * @param policyData 政策数据对象
     * @param errorMsg   附带的信息
     */
    void onPolicyResult(PolicyRes policyData, String errorMsg);

    /** The screen itself, for dialogs, resources and requests. */
    Context getActivityContext();
}
