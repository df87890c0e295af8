package com.transsion.module.sport.view

class RunHomeResetFragment : SportRunHomeFragment() {

    /**
     * Shows sport type 0 (walking) in place of the parent's type 1.
     */
    override fun loadData() {
        viewModel.setSportType(0)
    }

}
