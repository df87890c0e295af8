package model;

/**
 * The account-data side of a screen's presenter (its requests and callbacks).
 */
public interface AccountModel {
}
