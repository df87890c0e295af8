/*
 * Stand-in for the Realtek DFU SDK's image header record, under the name loader.PackLoader imports
 * it by (the tree's verifier calls the same record images.ConfigKeys).
 */
package image;

public class ConfigKeys extends images.ConfigKeys {
}
