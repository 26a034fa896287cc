package app.course.chapters;

import com.fennolor.tutorials.api.model.ChapterResponse;
import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;

import e.q.q;

import java.util.List;

import n.d_2;
import n.e0;
import n.f_2;

public class ChapterVideosCallback implements f_2<ChapterResponse> {

    public final q liveData;

    public ChapterVideosCallback(ChapterViewModel viewModel,
                                 q liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(d_2<ChapterResponse> call, e0<ChapterResponse> response) {
        List<ChapterWiseVideosListItem> chapterList = null;
        if (response.a() && response.b != null) {
            chapterList = response.b.chapterWiseVideosList;
            liveData.h(chapterList);
        } else
            liveData.h(chapterList);
    }

    @Override
    public void b(d_2<ChapterResponse> call, Throwable t) {
        liveData.h(null);
    }
}
