/*
 * Predicate that matches logged-app entries whose package is the given package name or one of
 * three fixed package names.
 */
package app.logoff;

import com.transsion.xuanniao.account.logoff.view.LogoffAssetActivity;
import com.transsion.xuanniao.account.model.data.LoggedAppRes;

import java.util.function.Predicate;

public final class LoggedAppFilter implements Predicate {

    public final String pkgName;

    public LoggedAppFilter(String pkgName) {
        this.pkgName = pkgName;
    }

    @Override
    public final boolean test(Object obj) {
        int i = LogoffAssetActivity.NO_VALUE;
        String str = ((LoggedAppRes.LoggedAppEntry) obj).packageName;
        // A null pkgName just fails that comparison, since equals returns false for null, but an
        // entry with a null packageName throws NullPointerException.
        return str.equals("com.hoffnung") || str.equals(this.pkgName) || str.equals("com.transsion.ella") || str.equals("com.transsion.folax");
    }
}
