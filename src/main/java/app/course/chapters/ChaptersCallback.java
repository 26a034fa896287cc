/*
 * Retrofit callback for a chapter attachment request that posts the body's chapters list into the
 * supplied LiveData, or null for an unsuccessful response, a missing body or a failure.
 * ChapterListFragment observes that LiveData, numbers the chapters and fills its adapter; a null
 * or empty list sets its hasItems flag instead.
 */
package app.course.chapters;

import com.fennolor.tutorials.api.model.ChaptersAttachment;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChaptersCallback implements Callback<ChaptersAttachment> {

    public final MutableLiveData liveData;

    public ChaptersCallback(ChapterViewModel viewModel,
                            MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<ChaptersAttachment> call, Response<ChaptersAttachment> response) {
        List<ChaptersAttachment.Chapter> chapterList = null;
        if (response.isSuccessful() && response.body() != null) {
            chapterList = response.body().chapters;
            liveData.postValue(chapterList);
        } else
            liveData.postValue(chapterList);
    }

    @Override
    public void onFailure(Call<ChaptersAttachment> call, Throwable t) {
        liveData.postValue(null);
    }
}
