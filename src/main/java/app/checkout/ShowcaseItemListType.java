package app.checkout;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.model.ShowcaseItemDto;

import java.util.ArrayList;

/** Type token for a list of showcase items */
public class ShowcaseItemListType extends TypeToken<ArrayList<ShowcaseItemDto>> {
    /**
     * The loader argument is neither stored nor used.
     */
    public ShowcaseItemListType(StartupLoader loader) {
    }
}
