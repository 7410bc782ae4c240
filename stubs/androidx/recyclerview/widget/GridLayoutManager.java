// Stand-in for androidx's GridLayoutManager: the RecyclerView stand-in lays its items out itself,
// so this only marks the chosen manager.
package androidx.recyclerview.widget;

public class GridLayoutManager {

    public GridLayoutManager() {
    }
}
