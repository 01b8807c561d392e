package app.checkout;

import b.q.d.t.a;

import io.swagger.client.model.BlogArticleDto;

import java.util.ArrayList;

/** Type token for a list of blog articles */
public class BlogArticleListType extends a<ArrayList<BlogArticleDto>> {
    /**
     * The loader argument is neither stored nor used.
     */
    public BlogArticleListType(StartupLoader loader) {
    }
}
