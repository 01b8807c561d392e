/*
 * Runnable that turns loaded collection records into app categories and saves them. run() converts
 * each record against the application's category DTO list and appends the results to the list
 * given at construction. It then passes that whole list to ApiHelper.saveCategories and reports
 * the save's success flag to the completion listener.
 */
package app.checkout;

import androidx.annotation.Nullable;

import app.util.CompletionListener;

import b.w.a.ca;
import b.w.a.f_2;
import b.w.a.j7;
import b.w.a.x2;

import com.belrito.BelritoApplication;

import app.data.ApiHelper;

import app.model2.c3;
import app.model2.v2;

import io.swagger.client.model.CategoryDto;

import java.util.ArrayList;
import java.util.List;

public final class LoadCategoriesTask implements Runnable {

    public final f_2 dataSource;
    public final ArrayList categories;
    public final CompletionListener callback;

    @Override
    public void run() {

        // Reaches the loaded list through two casts; a data source of another shape throws
        // ClassCastException here.
        List<j7> loadedCategories = ((ca) ((f_2.b_2) dataSource).a.b).e();
        ArrayList arrayList = categories;
        List<CategoryDto> categoryDtos = BelritoApplication.instance.categories;
        c3 converted = new c3<>();
        // Convert every loaded collection, skipping empty entries
        for (j7 category : loadedCategories) {
            if (category != null) {
                // Each record is cast to x2, and the application's CategoryDto list is passed in
                // for the conversion.
                converted.add(ApiHelper.convertCollection((x2) category, categoryDtos));
            }
        }
        // Appends to the caller's list, so any entries it already held stay in front of the new
        // ones.
        arrayList.addAll(converted);

        ArrayList categories2 = categories;
        v2.C();

        // Saves the whole shared list, including earlier entries; only the success flag reaches
        // the listener, and any results are dropped.
        ApiHelper.saveCategories(categories2, new ResultCallback() {
            @Override
            public void onResult(boolean success, @Nullable Object... results) {
                callback.onComplete(success);
            }
        });

    }

    public LoadCategoriesTask(f_2 dataSource, ArrayList categories, CompletionListener callback) {
        this.dataSource = dataSource;
        this.categories = categories;
        this.callback = callback;
    }
}
