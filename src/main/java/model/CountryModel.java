package model;

/**
 * The country-list source of a screen's presenter.
 */
public interface CountryModel {
}
