package app.checkout;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.model.BlogArticleDto;

import java.util.ArrayList;

/** Type token for a list of blog articles */
public class BlogArticleListType extends TypeToken<ArrayList<BlogArticleDto>> {
    /**
     * The loader argument is neither stored nor used.
     */
    public BlogArticleListType(StartupLoader loader) {
    }
}
