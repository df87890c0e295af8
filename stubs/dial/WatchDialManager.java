package dial;

import com.jieli.jl_lansanix.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.List;

/**
 * Stand-in for the watch-dial manager of the JieLi library that the Veepoo SDK lists a watch's
 * dials with (the library is not served): the listener told how the listing goes.
 */
public class WatchDialManager {
    public interface DialInfoListener {
        void onGettingWatchDialInfo();

        void onWatchDialInfoGetStart();

        void onWatchDialInfoGetSuccess(List<FatFile> list, List<FatFile> list1, FatFile fatFile);

        void onWatchDialInfoGetFailed(BaseError error);

        void onWatchDialInfoGetComplete();
    }
}
