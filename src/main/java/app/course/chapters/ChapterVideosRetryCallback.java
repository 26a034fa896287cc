/*
 * Posts the result of a chapter-wise video request into the supplied LiveData by the same rules as
 * ChapterVideosCallback. A successful response with a body posts its chapterWiseVideosList. An
 * error status, an empty body or a transport failure all post null, so observers cannot tell these
 * cases apart.
 */
package app.course.chapters;

import com.fennolor.tutorials.api.model.ChapterResponse;
import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChapterVideosRetryCallback implements Callback<ChapterResponse> {

    public final MutableLiveData liveData;

    public ChapterVideosRetryCallback(ChapterViewModel viewModel,
                                      MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<ChapterResponse> call, Response<ChapterResponse> response) {
        List<ChapterWiseVideosListItem> chapterList = null;
        if (response.isSuccessful() && response.body() != null) {
            chapterList = response.body().chapterWiseVideosList;
            liveData.postValue(chapterList);
        } else
            liveData.postValue(chapterList);
    }

    @Override
    public void onFailure(Call<ChapterResponse> call, Throwable t) {
        // A network or conversion failure ends here and is reported only as null.
        liveData.postValue(null);
    }
}
