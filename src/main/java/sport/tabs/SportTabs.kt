/*
 * Maps an integer sport type code to the title string resource and the Fragment class used to
 * build a sport tab. createTabData is a pure lookup with no shared state, and each call builds a
 * new SportTabUiData. SportTabUiData has value semantics through its hand-written equals and
 * hashCode. As a result, two entries built from the same code compare equal and behave as one key
 * in hash-based collections.
 */
package sport.tabs

import androidx.fragment.app.Fragment

import com.transsion.module.sport.R
import com.transsion.module.sport.view.SportCricketHomeFragment
import com.transsion.module.sport.view.SportDanceHomeFragment
import com.transsion.module.sport.view.SportEllipticalHomeFragment
import com.transsion.module.sport.view.SportFootballHomeFragment
import com.transsion.module.sport.view.SportIndoorCyclingFragment
import com.transsion.module.sport.view.SportIndoorRunFragment
import com.transsion.module.sport.view.SportJumpRopeFragment
import com.transsion.module.sport.view.SportMountainFragment
import com.transsion.module.sport.view.SportRunHomeFragment
import com.transsion.module.sport.view.SportRunTypeFragment
import com.transsion.module.sport.view.SportYogaHomeFragment
import com.transsion.module.sport.view.SportBadmintonHomeFragment
import com.transsion.module.sport.view.SportBasketballHomeFragment
import com.transsion.module.sport.view.StrengthHomeFragment
import com.transsion.module.sport.view.SwimHomeFragment
import com.transsion.module.sport.view.RunHomeResetFragment

internal object SportTabs {

    const val TAB_LIST_KEY: String = "sport_tab_list"

    /**
     * Codes 0 to 8 and 10 to 16 each have their own branch. Code 9, negatives and anything above
     * 16 reach else and get the outdoor running title and fragment, the same pair as code 1. For
     * example, createTabData(9) equals createTabData(1) under SportTabUiData.equals, so a list
     * built from several unlisted codes can hold repeated outdoor running entries.
     */
    fun createTabData(type: Int): SportTabUiData {
        return when (type) {
            0 -> {
                SportTabUiData(R.string.sport_Walk, RunHomeResetFragment::class.java)
            }
            1 -> {
                SportTabUiData(R.string.sport_outdoor_running, SportRunHomeFragment::class.java)
            }
            2 -> {
                SportTabUiData(R.string.sport_outdoor_cycling, SportRunTypeFragment::class.java)
            }
            3 -> {
                SportTabUiData(R.string.sport_jumprose, SportJumpRopeFragment::class.java)
            }
            4 -> {
                SportTabUiData(R.string.sport_badminton, SportBadmintonHomeFragment::class.java)
            }
            5 -> {
                SportTabUiData(R.string.sport_baskedball, SportBasketballHomeFragment::class.java)
            }
            6 -> {
                SportTabUiData(R.string.sport_football, SportFootballHomeFragment::class.java)
            }
            7 -> {
                SportTabUiData(R.string.sport_swim, SwimHomeFragment::class.java)
            }
            8 -> {
                SportTabUiData(R.string.sport_mountain, SportMountainFragment::class.java)
            }
            10 -> {
                SportTabUiData(R.string.sport_indoor_cycling, SportIndoorCyclingFragment::class.java)
            }
            11 -> {
                SportTabUiData(R.string.sport_elliptical, SportEllipticalHomeFragment::class.java)
            }
            12 -> {
                SportTabUiData(R.string.sport_yoga, SportYogaHomeFragment::class.java)
            }
            13 -> {
                SportTabUiData(R.string.sport_cricket_type, SportCricketHomeFragment::class.java)
            }
            14 -> {
                SportTabUiData(R.string.sport_dance, SportDanceHomeFragment::class.java)
            }
            15 -> {
                SportTabUiData(R.string.sport_strength_training, StrengthHomeFragment::class.java)
            }
            16 -> {
                SportTabUiData(R.string.sport_indoor_running, SportIndoorRunFragment::class.java)
            }
            else -> {
                SportTabUiData(R.string.sport_outdoor_running, SportRunHomeFragment::class.java)
            }
        }
    }


    /**
     * Holds a string resource id as title and a Fragment subclass as clazz. Both are read-only
     * vals, so an instance never changes after construction.
     */
    class SportTabUiData(
        val title: Int,
        val clazz: Class<out Fragment?>,
    ) {
        /**
         * Two instances are equal only when both the resource id and the class object match. The
         * identity check returns early, and any object that is not a SportTabUiData, including
         * null, is unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SportTabUiData) return false

            if (title != other.title) return false
            if (clazz != other.clazz) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            // Combines the fields in the same order that equals checks them, so equal instances
            // always hash equally. With title 5 the starting value is 5, then 31 * 5 = 155 is
            // added to clazz.hashCode(), wrapping silently on Int overflow.
            result = 31 * result + clazz.hashCode()
            return result
        }

        override fun toString(): String {
            return "SportTabUiData(title=$title, clazz=$clazz)"
        }
    }

}
