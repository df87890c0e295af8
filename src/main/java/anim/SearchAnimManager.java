package anim;

import java.lang.ref.Reference;

/**
 * The search page's entry animation state: whether pages animate in (action policy 1) and whether
 * the page is being re-created after it was already shown (then it appears at once).
 */
public final class SearchAnimManager {
    private static final SearchAnimManager INSTANCE = new SearchAnimManager();

    /** 1: the search page animates in; 0: it appears at once. */
    public int actionPolicy = 1;
    public boolean secondPageReCreate;
    public Reference contentViewRef;
    public Reference searchBarRef;

    public static SearchAnimManager getInstance() {
        return INSTANCE;
    }

    public int getActionPolicy() {
        return actionPolicy;
    }

    public boolean getSecondPageReCreate() {
        return secondPageReCreate;
    }
}
