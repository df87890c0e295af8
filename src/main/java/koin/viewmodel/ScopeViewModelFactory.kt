/*
 * Lets a ViewModelProvider build view models by calling the held scope's a with three values from
 * definition, then casting the result to the requested type.
 */
package koin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lj.b_2
import org.koin.core.scope.Scope

class ScopeViewModelFactory<T : ViewModel>(
    val scope: Scope, val definition: b_2<T>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        with(definition) { scope.a(c, a, b) as T }
}
