/*
 * Declares a final class that implements AccountModel and adds no members of its own.
 */
package account.request;

import model.AccountModel;

public final class NoopCallback implements AccountModel {}
