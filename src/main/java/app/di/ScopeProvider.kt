package app.di

import org.koin.core.scope.Scope

/**
 * Scope 提供者接口
 * 提供对 Koin Scope 的访问能力
 */
fun interface ScopeProvider {
    /**
     * A single abstract method, so a lambda can implement this interface.
     */
    fun getScope(): Scope
}
