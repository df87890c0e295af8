// Stand-in for the sqflite plug-in's database (com.tekartik.sqflite, a pub package, not served by
// Maven) under the shortened name the tree calls it by: the operations waiting for the current
// transaction to end (f) and that transaction's id (l, null when none is open).
package com.tekartik.sqflite;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    public final List<Object> f = new ArrayList<>();
    public Integer l;
}
