/*
 * Run-home page variant whose loadData only sets the view model's sport type to 2.
 */
package com.transsion.module.sport.view

class SportRunTypeFragment : SportRunHomeFragment() {
    override fun loadData() {
        viewModel.setSportType(2)
    }
}
