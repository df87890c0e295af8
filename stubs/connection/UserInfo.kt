/*
 * Stand-in for the FC watch SDK's user-info module (not served): the state data the watch reports
 * (feature flags such as its hands-free profile being connected), one stream per connection. The
 * idle watch reports none; a test plays one with userInfo.report(...).
 */
package connection

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class UserInfo {

    /** One report of the watch: the feature keys (UserInfoDataKey) that are set. */
    class UserInfoData(private val features: Set<Int>) {
        fun hasFeature(key: Int): Boolean = key in features
    }

    private val reports = PublishSubject.create<UserInfoData>()

    fun stream(): Observable<UserInfoData> = reports

    /** The watch reports its user-info data. */
    fun report(data: UserInfoData) = reports.onNext(data)
}
