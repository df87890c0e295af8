package rules;

/**
 * The BLE stack's rule settings (BleConfig.ruleConfig), made once by SFSDK.init.
 */
public final class BleRuleConfig {
}
