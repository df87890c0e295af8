package dial;

import com.jieli.jl_lansanix.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.List;

/**
 * Stand-in for the watch-dial manager of the JieLi library that the Veepoo SDK lists and sends a
 * watch's dials with (the library is not served): the listeners told how the listing and a dial
 * transfer go.
 */
public class WatchDialManager {
    public interface DialInfoListener {
        void onGettingWatchDialInfo();

        void onWatchDialInfoGetStart();

        void onWatchDialInfoGetSuccess(List<FatFile> list, List<FatFile> list1, FatFile fatFile);

        void onWatchDialInfoGetFailed(BaseError error);

        void onWatchDialInfoGetComplete();
    }

    /** How a dial file sent to the watch goes: progress in percent, the watch's path on success. */
    public interface DialListener {
        void onStart();

        void onProgress(int progress);

        void onComplete(String path);

        void onFiled(int errCode, String message);
    }
}
