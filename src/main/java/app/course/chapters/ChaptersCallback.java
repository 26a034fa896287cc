package app.course.chapters;

import com.fennolor.tutorials.api.model.ChaptersAttachment;

import e.q.q;

import java.util.List;

import n.d_2;
import n.e0;
import n.f_2;

public class ChaptersCallback implements f_2<ChaptersAttachment> {

    public final q liveData;

    public ChaptersCallback(ChapterViewModel viewModel,
                            q liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(d_2<ChaptersAttachment> call, e0<ChaptersAttachment> response) {
        List<ChaptersAttachment.Chapter> chapterList = null;
        if (response.a() && response.b != null) {
            chapterList = response.b.chapters;
            liveData.h(chapterList);
        } else
            liveData.h(chapterList);
    }

    @Override
    public void b(d_2<ChaptersAttachment> call, Throwable t) {
        liveData.h(null);
    }
}
