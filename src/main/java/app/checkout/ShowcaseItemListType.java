package app.checkout;

import b.q.d.t.a;

import io.swagger.client.model.ShowcaseItemDto;

import java.util.ArrayList;

/** Type token for a list of showcase items */
public class ShowcaseItemListType extends a<ArrayList<ShowcaseItemDto>> {
    /**
     * The loader argument is neither stored nor used.
     */
    public ShowcaseItemListType(StartupLoader loader) {
    }
}
