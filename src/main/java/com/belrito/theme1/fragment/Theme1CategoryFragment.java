/*
 * Shows a two-column product grid in one of several modes taken from the "from" argument
 * (category, all products, showcase, collection, search, favorites, recently viewed) and fills it
 * from the source that mode needs. onCreateView finds the views, builds the sort panel through
 * setupSort, sets the empty-state text for the mode, then calls loadData. loadData either reads a
 * local list or starts a remote load whose results come back through the callback made by
 * createProductListListener. That callback runs on the main looper, hands products to the adapter,
 * updates the paging state (pageToken, page, hasNextPage) and restores the real list. EventBus
 * subscriptions, active between onStart and onStop, toggle the sort panel, reload the list, open
 * product detail and adjust the search empty-state text.
 */
package com.belrito.theme1.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import b.k.a.d;
import app.data.ApiHelper;
import app.listeners.VariantResultListener;
import app.contact.model.Category;
import app.contact.model.FeatureFlags;
import app.contact.model.Product;
import b.app.core.model.SortOption;
import app.contact.model.TextStyle;
import app.model.JsonPayload;
import app.shop.base.model.event.ProfileClosedEvent;
import app.shop.base.model.event.RefreshEvent;
import app.model.detail.DetailLabel;
import app.model.detail.DetailTitle;
import app.shop.base.model.event.product.ProductSelectedEvent;
import app.checkout.StartupLoader;
import app.checkout.ui.Analytics;
import app.checkout.ui.AppUtils;
import b.w.a.Storefront;
import b.app.core.util.ProductListCallback;
import app.shop.base.util.SortSelectionListener;
import app.shop.theme.listener.PageScrollListener;
import app.shop.theme.listener.SortFilterListener;
import android.animation.Animator;
import b.w.a.da;
import b.w.a.ea;
import b.w.a.j9;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.CommonProfileDetailActivity;
import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.adapter.CommonSortListAdapter;
import com.belrito.base.fragment.BaseListFragment;
import com.belrito.base.util.FragmentFunction;
import com.belrito.base.view.GridSpacingItemDecoration;
import com.belrito.base.view.BelritoTextView;
import com.belrito.base.view.ShopneyProgressBar;
import com.belrito.theme1.activity.Theme1MainActivity;
import com.belrito.theme1.adapter.Theme1ItemListAdapter;

import app.model2.v2;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@FragmentFunction
public class Theme1CategoryFragment extends BaseListFragment {

    /**
     * Milliseconds loadData waits before a remote load in the browse modes; resetList sets it to
     * 0, so only the first load after creation is delayed.
     */
    public int loadDelay = 300;
    public BelritoTextView noProductBtn;
    public LinearLayout sortLy;
    public BelritoTextView sortTv;
    public BelritoTextView noProductTv;
    public BelritoTextView noProductInfoTv;
    public ImageView noProductIv;
    public LinearLayout noProductLayout;
    public GridLayoutManager layoutManager;
    public ShopneyProgressBar progressBar;
    /**
     * Entry mode read from the arguments; it decides which header views are wired, which
     * empty-state text and image appear, which loader loadData uses and which analytics screen is
     * logged.
     */
    public String from;
    public int pageCounter;
    /**
     * Replaced with a new list by loadData, and by onResume in favorites mode; remote pages reach
     * the adapter through setProducts and are not added here.
     */
    public ArrayList<Product> productList;
    public ProductListCallback dataListener;
    public int sortStateA;
    public int sortStateB;

    /**
     * Assigned in loadData from the builder wrapped around recyclerView; the product callback
     * casts it back when the first page arrives.
     */
    public d skeletonScreen;
    /**
     * Duration in milliseconds shared by the fade and slide animations, so the dim overlay and the
     * sort panel move in step.
     */
    public int animationDuration = 750;

    /**
     * Dim overlay behind the sort panel; showSortList makes it visible and hideSortList hides it
     * when its fade-out ends.
     */
    public View searchAndSortAlphaView;
    public View rootView;
    /**
     * Container of the sort panel; tapping it calls hideSortList.
     */
    public LinearLayout sortByListLy;
    public BelritoTextView sortListTitleTv;
    /**
     * Read in onCreateView and read again in loadData; it fills the empty-category message before
     * any category lookup is tried.
     */
    public String menuName;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        rootView = inflater.inflate(R.layout.fragment_category_theme1, container, false);

        // Keeps a context already set on the base class and falls back to getContext only when
        // none is set.
        if(context==null) {
            context = getContext();
        }

        from = getArguments().getString("from");
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // Only browse modes, and a null mode, get the search and sort header; the list is pushed
        // down by the header height so its first row is not covered.
        if(from==null ||
                !(from.equals("SEARCH") || from.equals("FAVORITES") || from.equals("RECENTLY_VIEWED"))) {
            int topMargin = (int)getResources().getDimension(R.dimen.search_and_sort_height);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.topMargin = topMargin;
            recyclerView.requestLayout();

            sortLy = (LinearLayout) rootView.findViewById(R.id.sortLy);
            sortTv = (BelritoTextView) rootView.findViewById(R.id.sortTv);
            BelritoTextView searchTv = (BelritoTextView) rootView.findViewById(R.id.searchTv);
            // pageTitle is only an alias, used first for sortTv and later for filterTv while their
            // fonts are set.
            BelritoTextView pageTitle = sortTv;
            pageTitle.setFont(context,
                    AppUtils.getFontResource(context, TextStyle.MEDIUM.toString()));
            searchTv.setFont(context,
                    AppUtils.getFontResource(context, TextStyle.MEDIUM.toString()));
            // Opens the search filter with the current category and filters; the sort option is
            // passed only when isSortAvailable is true, otherwise null.
            searchTv.setOnClickListener(view -> {
                AppUtils.openSearchFilter(context,"TYPE1",categoryId, selectedFilters , (isSortAvailable() ? sortOption : null));
            });
            // The sort row starts hidden; the product callback shows it once the first page has
            // loaded.
            sortLy.setVisibility(View.GONE);

            filterTv = (BelritoTextView) rootView.findViewById(R.id.filterTv);
            pageTitle = filterTv;
            pageTitle.setFont(context,
                    AppUtils.getFontResource(context, TextStyle.DEFAULT.toString()));

            View filtrBtn = filterTv;
            // The filter button appears only when the feature flag checked here is on; otherwise
            // it is hidden and gets no click listener.
            if (!FeatureFlags.isEnabled("searchspring")) {
                filtrBtn.setVisibility(View.GONE);
            } else {
                filtrBtn.setOnClickListener(this::onFilterClicked);
            }
        }
        menuName = getArguments().getString("menuName");
        progressBar = (ShopneyProgressBar) rootView.findViewById(R.id.progressBar);
        sortByListLy = (LinearLayout) rootView.findViewById(R.id.sortByListLy);
        sortListTitleTv = (BelritoTextView) rootView.findViewById(R.id.sortListTitleTv);
        sortListTitleTv.setFont(getContext(), AppUtils.getFontResource(getContext(), TextStyle.MEDIUM.toString()));
        searchAndSortAlphaView = rootView.findViewById(R.id.search_and_sort_alpha_view);

        productList = new ArrayList<>();
        // 0 dp converts to 0 px, so the decoration adds no gap; its column count of 2 matches the
        // GridLayoutManager span below.
        int spacing = AppUtils.dpToPx(context, 0);
        layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, spacing, true));
        adapter = new Theme1ItemListAdapter(context, productList, from);
        recyclerView.setAdapter((Theme1ItemListAdapter) adapter);
        recyclerView.addOnScrollListener(new PageScrollListener(this));

        // Must run after the header views are found because it attaches a listener to sortTv; in
        // search, favorites and recently viewed modes it returns before touching sortTv.
        setupSort();

        noProductLayout = (LinearLayout) rootView.findViewById(R.id.noProductLayout);
        noProductIv = (ImageView) rootView.findViewById(R.id.noProductIv);
        noProductTv = (BelritoTextView) rootView.findViewById(R.id.noProductTv);
        noProductInfoTv = (BelritoTextView) rootView.findViewById(R.id.noProductInfoTv);
        noProductBtn = (BelritoTextView) rootView.findViewById(R.id.noProductBtn);

        noProductBtn.setFont(context, AppUtils.getFontResource(context, TextStyle.DEFAULT.toString()));
        noProductTv.setFont(context, AppUtils.getFontResource(context, TextStyle.MEDIUM.toString()));
        noProductInfoTv.setFont(context, AppUtils.getFontResource(context, TextStyle.LIGHT.toString()));
        noProductBtn.setFont(context, AppUtils.getFontResource(context, TextStyle.MEDIUM.toString()));
        AppUtils.setViewBackgroundColor(noProductBtn, AppUtils.getPrimaryColor());
        noProductBtn.setTextColor(AppUtils.getSecondaryColor());
        // The empty-state button leaves the screen: inside Theme1MainActivity it selects the first
        // tab and shows the tab container, and inside CommonProfileDetailActivity it closes the
        // activity.
        noProductBtn.setOnClickListener(view -> {
            if (getActivity() instanceof Theme1MainActivity) {
                ((Theme1MainActivity) getActivity()).selectTab(0);
                ((Theme1MainActivity) getActivity()).tabContainer.setVisibility(View.VISIBLE);
                ((Theme1MainActivity) getActivity()).detailContainer.setVisibility(View.GONE);
            } else if (getActivity() instanceof CommonProfileDetailActivity) {
                // The event is posted 50 ms later while finish() runs right away, so subscribers
                // receive ProfileClosedEvent after this screen has started closing.
                Handler handler = new Handler();
                handler.postDelayed(() ->
                        org.greenrobot.eventbus.EventBus.getDefault().post(new ProfileClosedEvent())
                        , 50);
                getActivity().finish();
            }
        });

        // The generic placeholder image is loaded first; the favorites, recently viewed and search
        // branches load their own image over it.
        Glide.with(context).load(R.drawable.no_product_place_holder).into(noProductIv);
        if (from.equals("FAVORITES")) {
            Glide.with(context).load(R.drawable.no_favourite_place_holder).into(noProductIv);
            noProductTv.setText(getString(R.string.empty_page_title_favorites).toUpperCase());
            noProductInfoTv.setText(getString(R.string.empty_page_message_favorites));
            noProductBtn.setText(getString(R.string.empty_page_buton_title_start_browsing).toUpperCase());
        } else if (from.equals("RECENTLY_VIEWED")) {
            noProductTv.setText(getString(R.string.empty_page_title_recently_viewed).toUpperCase());
            noProductInfoTv.setText(getString(R.string.empty_page_message_recently_viewed));
            Glide.with(context).load(R.drawable.no_recently_place_holder).into(noProductIv);
            noProductBtn.setText(getString(R.string.empty_page_buton_title_start_browsing).toUpperCase());
        } else if (from.equals("SEARCH")) {
            noProductTv.setText(getString(R.string.empty_page_title_search_no_result).toUpperCase());
            noProductInfoTv.setText(getString(R.string.empty_page_message_search));
            noProductBtn.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.no_search_icon).into(noProductIv);
        } else if (from.equals("ALL_PRODUCT")) {
            noProductBtn.setVisibility(View.GONE);
        } else if (from.equals("CATEGORY") || from.equals("ALL_COLLECTION")) {
            // menuName takes precedence; the placeholder token in the message resource is replaced
            // by the uppercased name, so "Shoes" becomes "SHOES" in the text.
            if (menuName != null) {
                noProductInfoTv.setText(getString(R.string.empty_page_message_no_items_in).replace("\u00a3#$", menuName.toUpperCase()));
            } else if(!TextUtils.isEmpty(categoryId)) {
                Category category = ApiHelper.getCategory(v2.C(), categoryId);
                if (category != null && !TextUtils.isEmpty(category.getName())) {
                    noProductInfoTv.setText(getString(R.string.empty_page_message_no_items_in).replace("\u00a3#$",
                            ApiHelper.getCategory(v2.C(), categoryId).getName().toUpperCase()));
                }
            }
            noProductBtn.setVisibility(View.GONE);
        }

        // Called after the empty-state views are set up because the recently viewed branch toggles
        // noProductLayout synchronously.
        loadData();

        Analytics analytics = Analytics.getInstance();
        FragmentActivity activity = getActivity();
        if (from != null) {
            // A null mode logs nothing; search logs no screen view, and every mode not listed
            // (category, all products, showcase, collection) logs the product list screen.
            switch (from) {
                case "FAVORITES":
                    analytics.logScreenView(activity, Analytics.Screen.FAVORITES_LIST.toString());
                    break;
                case "RECENTLY_VIEWED":
                    analytics.logScreenView(activity, Analytics.Screen.RECENTLY_LIST.toString());
                    break;
                case "SEARCH":
                    // search screens are not logged as a screen view here
                    break;
                default:
                    analytics.logScreenView(activity, Analytics.Screen.PRODUCT_LIST.toString());
                    break;
            }
        }
        // view_item_list is logged in every non-null mode except favorites and recently viewed; it
        // carries item_category only when categoryId resolves to a category with a name, otherwise
        // it has no parameters.
        if(from != null && !from.equals("FAVORITES") && !from.equals("RECENTLY_VIEWED")) {
            if (FeatureFlags.isAnalyticsEnabled()) {
                if (categoryId != null) {
                    Category category = ApiHelper.getCategory(v2.C(), categoryId);
                    if (category != null && !TextUtils.isEmpty(category.getName())) {
                        String categoryName = category.getName();
                        if (FeatureFlags.isAnalyticsEnabled()) {
                            Bundle params = new Bundle();
                            params.putString("item_category", categoryName);
                            Analytics.getInstance().eventLogger.logEvent("view_item_list", params);
                        }
                    } else if (FeatureFlags.isAnalyticsEnabled()) {
                        Analytics.getInstance().eventLogger.logEvent("view_item_list", null);
                    }
                } else if (FeatureFlags.isAnalyticsEnabled()) {
                    Analytics.getInstance().eventLogger.logEvent("view_item_list", null);
                }
            }
        }

        return rootView;
    }

    /**
     * Plays a fade-out on the overlay and a slide-down on the panel at the same time; each view is
     * set GONE only in onAnimationEnd, so it stays on screen while it animates.
     */
    public final void hideSortList() {
        YoYo.AnimationComposer fadeOut = YoYo.with(Techniques.FadeOut);
        fadeOut.duration(animationDuration);
        Animator.AnimatorListener fadeOutListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                Theme1CategoryFragment.this.searchAndSortAlphaView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animator) {}

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}
        };
        fadeOut.withListener(fadeOutListener);
        fadeOut.playOn(searchAndSortAlphaView);
        YoYo.AnimationComposer slideOut = YoYo.with(Techniques.SlideOutDown);
        slideOut.duration(animationDuration);
        Animator.AnimatorListener slideOutListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                Theme1CategoryFragment.this.sortByListLy.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animator) {}

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}
        };
        slideOut.withListener(slideOutListener);
        slideOut.playOn(sortByListLy);
    }

    /**
     * Builds the sort panel for browse modes. The starting choice is the "sortKey" argument, or
     * the first option when none was passed. Selecting a sort reloads from page 1 when
     * isSortAvailable is true, otherwise does a full resetList, and then closes the panel in both
     * cases.
     */
    public final void setupSort() {
        if (from != null && (from.equals("SEARCH") || from.equals("RECENTLY_VIEWED") || from.equals("FAVORITES"))) {
            return;
        }
        sortByListLy = (LinearLayout) rootView.findViewById(R.id.sortByListLy);
        searchAndSortAlphaView = rootView.findViewById(R.id.search_and_sort_alpha_view);
        // Reading the argument again each time means a RefreshEvent, which calls setupSort,
        // returns the sort to the argument value or to the first option.
        sortOption = (SortOption) getArguments().getSerializable("sortKey");
        ArrayList<SortOption> sortOptions;
        // Both branches pick the first option by default; only the option list differs, with
        // getSortOptions(true) used for ALL_PRODUCT and getSortOptions(false) for the other modes.
        if (from.equals("ALL_PRODUCT")) {
            sortOptions = getSortOptions(true);
            if (sortOption == null) {
                sortOption = sortOptions.get(0);
            }
        } else {
            sortOptions = getSortOptions(false);
            if (sortOption == null) {
                sortOption = sortOptions.get(0);
            }
        }
        sortAdapter = new CommonSortListAdapter(context, from, sortOption, sortOptions, new SortSelectionListener() {
            @Override
            public void onSortSelected(SortOption selectedSort) {
                Theme1CategoryFragment.this.sortOption = selectedSort;
                if (Theme1CategoryFragment.this.isSortAvailable()) {
                    // page is set to 1 before the reload so the newly sorted results begin on the
                    // first page.
                    Theme1CategoryFragment.this.page = 1;
                    Theme1CategoryFragment.this.reloadProducts(Theme1CategoryFragment.this.progressBar, true);
                } else {
                    reloadList(Theme1CategoryFragment.this);
                }
                closeSortView(Theme1CategoryFragment.this);
            }
        });
        RecyclerView sortRecyclerView = (RecyclerView) rootView.findViewById(R.id.sortRv);
        sortRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        sortRecyclerView.setAdapter(sortAdapter);
        // Tapping the panel background closes it and tapping sortTv opens it; the choice itself
        // goes through the adapter listener above.
        sortByListLy.setOnClickListener(view -> hideSortList());
        sortTv.setOnClickListener(view -> showSortList());
    }

    /**
     * Each call makes a new callback, stores it in dataListener and returns it. The body is posted
     * to the main looper, so view updates run on the UI thread no matter which thread delivers the
     * result.
     */
    public ProductListCallback createProductListListener() {
        return dataListener = (products, nextPageToken, count, isLoadMore, hasNext) -> new Handler(Looper.getMainLooper()).post(() -> {
            try {
                progressBar.setVisibility(View.GONE);
                if (products != null) {
                    hasNextPage = hasNext;
                    // An empty first page shows the empty-state layout and stops there; an empty
                    // load-more page falls through and goes to the adapter.
                    if (!isLoadMore && products.size() < 1) {
                        noProductLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    adapter.setProducts(products);
                    pageToken = nextPageToken;
                    // page follows a numeric token, so "4" gives page 4; a non-numeric token
                    // leaves page unchanged, and pageToken still stores it.
                    if (nextPageToken != null && TextUtils.isDigitsOnly(nextPageToken)) {
                        page = Integer.parseInt(pageToken);
                    }
                    adapter.notifyDataSetChanged();
                    // Only a first page (isLoadMore false) puts the real adapter back and shows
                    // the sort row; later pages only refresh the data.
                    if (!isLoadMore) {
                        // hide the skeleton by putting the real adapter back
                        b.k.a.c_2 skeleton = (b.k.a.c_2) skeletonScreen;
                        skeleton.a_4.setAdapter(skeleton.b_4);
                        if (sortLy != null) {
                            sortLy.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            } catch (Exception e) {}
        });
    }

    /**
     * Clears the paging state (pageToken null, page 0) and sets the delay to 0, so the reload in
     * loadData starts on the next handler turn; a fresh adapter over productList is created before
     * the reload.
     */
    public final void resetList() {
        loadDelay = 0;
        adapter = new Theme1ItemListAdapter(context, productList, from);
        pageToken = null;
        page = 0;
        loadData();
    }

    /**
     * page and pageToken are passed along, so the same call serves the first page and later pages;
     * the host activity must implement VariantResultListener because of the cast.
     */
    public final void loadSearchedProducts() {
        progressBar.setVisibility(View.VISIBLE);
        ((VariantResultListener) getActivity()).searchProducts(page, pageToken, sortOption, createProductListListener());
    }

    /**
     * Both views are made visible before their animations start, since an animation on a GONE view
     * would not be seen; the listeners in hideSortList hide them again.
     */
    public final void showSortList() {
        searchAndSortAlphaView.setVisibility(View.VISIBLE);
        YoYo.AnimationComposer fadeIn = YoYo.with(Techniques.FadeIn);
        fadeIn.duration(animationDuration);
        fadeIn.playOn(searchAndSortAlphaView);
        sortByListLy.setVisibility(View.VISIBLE);
        YoYo.AnimationComposer slideIn = YoYo.with(Techniques.SlideInUp);
        slideIn.duration(animationDuration);
        slideIn.playOn(sortByListLy);
    }

    /**
     * Drops the references to views, the adapter and the callback; the RecyclerView's adapter is
     * detached before recyclerView itself is cleared.
     */
    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        skeletonScreen = null;
        progressBar = null;
        rootView = null;
        noProductLayout = null;
        noProductBtn = null;
        noProductTv = null;
        noProductIv = null;
        menuId = null;
        noProductInfoTv = null;
        layoutManager = null;
        dataListener = null;
        sortLy = null;
        searchAndSortAlphaView = null;
        sortOption = null;
        sortTv = null;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DetailLabel eachFAQ) {
        if (!TextUtils.isEmpty(eachFAQ.text)) {
            // The quoted placeholder, quotes included, is replaced, so the text shirt becomes
            // <b>"shirt"</b> and Html.fromHtml renders it in bold.
            String text = getString(R.string.search_no_result_text_suggestion)
                    .replace("\"\u00a3#$\"",
                            "<b>\""
                                    + eachFAQ.text
                                    + "\"</b>");
            noProductInfoTv.setText(Html.fromHtml(text));
            noProductBtn.setOnClickListener(view -> {
                DetailTitle payloadEvent = new DetailTitle();
                payloadEvent.text = eachFAQ.text;
                org.greenrobot.eventbus.EventBus.getDefault().post(payloadEvent);
            });
            // The resource is uppercased before the text is inserted, and all-caps is turned off
            // so the inserted text keeps its own case, e.g. "SEARCH shirt" rather than "SEARCH
            // SHIRT".
            noProductBtn.setAllCaps(false);
            String buttonText = getString(R.string.search_filter_search_button).toUpperCase()
                    .replace("\u00a3#$", eachFAQ.text);
            noProductBtn.setText(buttonText);
            noProductBtn.setVisibility(View.VISIBLE);
        } else {
            noProductBtn.setVisibility(View.GONE);
            noProductInfoTv.setOnClickListener(null);
            noProductInfoTv.setText(getString(R.string.empty_page_message_search));
        }
    }

    /**
     * Chooses a loader by mode. Browse modes read menuId and menuName again and post the load
     * after loadDelay on the activity handler, so context must be a BelritoBaseActivity. Search
     * starts at once, recently viewed reads the application list, and favorites are left to
     * onResume.
     */
    public final void loadData() {
        if (from != null) {
            productList = new ArrayList<>();
            if (from.equals("ALL_PRODUCT") ||
                    from.equals("CATEGORY") ||
                    from.equals("SHOWCASE") ||
                    from.equals("ALL_COLLECTION")) {
                menuId = getArguments().getString("menuId");
                menuName = getArguments().getString("menuName");
                ((BelritoBaseActivity) context).handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The posted runnable can run after onDestroy has cleared recyclerView; it
                        // returns early in that case.
                        if (recyclerView == null) {
                            return;
                        }
                        b.k.a.c_2.b_2 skeletonBuilder = new b.k.a.c_2.b_2(recyclerView);
                        skeletonBuilder.a_4 = adapter;
                        skeletonBuilder.e = R.layout.item_skeleton_news;
                        skeletonScreen = skeletonBuilder.a();

                        // A non-empty categoryId loads that category; otherwise the whole
                        // catalogue is loaded through the query built in loadAllProducts.
                        if (!TextUtils.isEmpty(categoryId)) {
                            loadCategoryProducts(Theme1CategoryFragment.this);
                        } else {
                            loadAllProducts(Theme1CategoryFragment.this);
                        }
                    }
                }, loadDelay);
            } else if (from.equals("SEARCH")) {
                b.k.a.c_2.b_2 skeletonBuilder = new b.k.a.c_2.b_2(recyclerView);
                skeletonBuilder.a_4 = adapter;
                skeletonBuilder.e = R.layout.item_skeleton_news;
                skeletonScreen = skeletonBuilder.a();
                loadSearchedProducts();
            } else if (from.equals("RECENTLY_VIEWED")) {
                // The list is copied so reversing it does not reorder the application's list; a
                // stored order A, B, C is shown as C, B, A.
                productList = new ArrayList<>(BelritoApplication.instance.recentlyViewedProducts);
                Collections.reverse(productList);
                adapter.setProducts(productList);
                if (productList.size() < 1) {
                    noProductLayout.setVisibility(View.VISIBLE);
                } else {
                    noProductLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * In favorites mode the list is rebuilt and a new adapter is set on every resume, so favorites
     * changed on another screen appear on return; the empty layout follows the size.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (from != null && from.equals("FAVORITES")) {
            productList = new ArrayList<>();
            productList.addAll(ApiHelper.getFavoriteProducts(v2.C()));
            adapter = new Theme1ItemListAdapter(context, productList, from);
            recyclerView.setAdapter((Theme1ItemListAdapter) adapter);

            if (productList.size() > 0) {
                noProductLayout.setVisibility(View.GONE);
            } else {
                noProductLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        // Unregistering first keeps the register call from failing, since EventBus rejects a
        // subscriber that is already registered.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Events are delivered only while the fragment is started, so the handlers below can
        // assume its views exist.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Toggles the sort panel. When setupSort built no adapter (search, favorites and recently
     * viewed modes), one is created here: CATEGORY uses getSortOptions(false) and SEARCH uses
     * getSortOptions(true), both starting at the first option; FILTER parses the options from the
     * JSON and keeps the current sortOption.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JsonPayload payload) {
        JSONObject json = payload.json;
        String type = payload.text;
        if (sortAdapter == null) {
            ArrayList<SortOption> sortOptions = null;
            if (type.equals("CATEGORY")) {
                sortOptions = getSortOptions(false);
                sortOption = sortOptions.get(0);
            } else if (type.equals("SEARCH")) {
                sortOptions = getSortOptions(true);
                sortOption = sortOptions.get(0);
            } else if (type.equals("FILTER")) {
                sortOptions = ApiHelper.parseSortOptions(json);
            }
            RecyclerView sortRecyclerView = (RecyclerView) rootView.findViewById(R.id.sortRv);
            sortRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            sortRecyclerView.setAdapter(sortAdapter = new CommonSortListAdapter(context, type, sortOption, sortOptions, new SortFilterListener(this)));
            sortByListLy.setOnClickListener(view -> hideSortList());
        }
        // The panel's visibility decides the direction, so repeated events open and close it in
        // turn.
        if (sortByListLy.getVisibility() == View.VISIBLE) {
            hideSortList();
        } else {
            showSortList();
        }
    }

    /**
     * Opens product detail for the first item in the adapter, or, when the adapter is empty or
     * missing, for the product obtained from ApiHelper.getProducts; position is always 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProductSelectedEvent event) {
        RecyclerView.Adapter currentAdapter = this.adapter;
        String productId;
        if (currentAdapter != null && currentAdapter.getItemCount() > 0) {
            productId = ((Theme1ItemListAdapter) currentAdapter).items.get(0).getId();
        } else {
            productId = ((Product) ApiHelper.getProducts(v2.C()).a()).getId();
        }
        Intent intent = new Intent(context, AppUtils.resolveActivityClass("productDetail", true));
        intent.putExtra("productId", productId);
        intent.putExtra("position", 0);
        context.startActivity(intent);
    }

    /**
     * Rebuilds the sort panel from the arguments, then reloads from page 0 with no delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        setupSort();
        resetList();
    }

    /**
     * Applied on every animation frame; requestLayout is needed because changing the margin alone
     * does not move the list.
     */
    public static void updateTopMargin(RelativeLayout.LayoutParams layoutParams, final Theme1CategoryFragment categoryFragment,
                                       ValueAnimator valueAnimator) {
        layoutParams.topMargin = (int) valueAnimator.getAnimatedValue();
        categoryFragment.recyclerView.requestLayout();
    }

    /**
     * Static entry used by the sort listener when sort is not available, falling back to a full
     * list reset.
     */
    public static void reloadList(final Theme1CategoryFragment categoryFragment) {
        categoryFragment.resetList();
    }

    public static  void closeSortView(final Theme1CategoryFragment categoryFragment) {
        categoryFragment.hideSortList();
    }

    /**
     * Animates the list's top margin from its current value to the target over 350 ms, for example
     * from 120 to 0, which slides the list up to the top edge.
     */
    public static void animateListTopMargin(final Theme1CategoryFragment categoryFragment,
                         final int value) {
        final int duration = 350;
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) categoryFragment.recyclerView.getLayoutParams();
        int newTopMargin = value;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(layoutParams.topMargin, newTopMargin);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            updateTopMargin(layoutParams, categoryFragment, valueAnimator1);
        });
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    /**
     * Shows progress, then builds a products query from the sort option and pageToken and runs it
     * through the application's graph client; the response goes to StartupLoader with a fresh
     * callback.
     */
    public static void loadAllProducts(final Theme1CategoryFragment fragment) {
        fragment.progressBar.setVisibility(View.VISIBLE);
        Activity activity = (Activity) fragment.context;
        String pageToken = fragment.pageToken;
        SortOption sortOption = fragment.sortOption;
        ProductListCallback listener = fragment.createProductListListener();
        // A missing sort falls back to relevance in ascending order; the copy into selectedSort
        // below is needed because sortOption is reassigned here and so cannot be captured by the
        // lambda.
        if (sortOption == null) {
            sortOption = new SortOption();
            sortOption.reverse = false;
            sortOption.sortKey = j9.RELEVANCE;
        }
        SortOption selectedSort = sortOption;
        da query = Storefront.query((ea) queryRoot -> StartupLoader.appendProductsQueryAltB(selectedSort, pageToken, queryRoot));
        BelritoApplication.instance.getGraphClient().a(query).a(response -> StartupLoader.loadProductsForActivity(activity, listener, (b.w.a.f_2) response));
    }

    /**
     * Hands the pageToken, categoryId, a fresh callback and the current sortOption to
     * StartupLoader; unlike loadAllProducts, no default sort is filled in, so a null sortOption is
     * passed as it is.
     */
    public static void loadCategoryProducts(final Theme1CategoryFragment fragment) {
        fragment.progressBar.setVisibility(View.VISIBLE);
        StartupLoader.loadProducts((Activity)fragment.context,
                fragment.pageToken,
                fragment.categoryId,
                fragment.createProductListListener(),
                fragment.sortOption);
    }

}
