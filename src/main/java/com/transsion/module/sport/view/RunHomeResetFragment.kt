package com.transsion.module.sport.view

class RunHomeResetFragment : SportRunHomeFragment() {

    /**
     * Instead of loading data, this page only resets the permission process to 0.
     */
    override fun loadData() {
        viewModel.setPermissionProcess(0)
    }

}
