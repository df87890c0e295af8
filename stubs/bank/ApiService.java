/*
 * Stand-in for the Realtek DFU SDK's image order, under the second name the tree's verifier calls it
 * by (see entries.EntryComparator).
 */
package bank;

public class ApiService extends entries.EntryComparator {
}
