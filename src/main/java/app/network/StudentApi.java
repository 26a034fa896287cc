/*
 * Declares student-facing server calls as a Retrofit interface. Retrofit builds the
 * implementation, and each method returns a Call that does nothing until the caller runs execute
 * or enqueue. Values reach a request in three ways: @Query adds one named query parameter,
 * @QueryMap adds each map entry as a parameter, and @Header adds a request header.
 */
package app.network;

import com.fennolor.tutorials.api.model.Attendance;
import com.fennolor.tutorials.api.model.ChapterResponse;
import com.fennolor.tutorials.api.model.ChaptersAttachment;
import com.fennolor.tutorials.api.model.ConfigResponse;
import com.fennolor.tutorials.api.model.CourseResponse;
import com.fennolor.tutorials.api.model.LoginStatusModel;
import com.fennolor.tutorials.api.model.NotifyModel;
import com.fennolor.tutorials.api.model.PaymentInfo;
import com.fennolor.tutorials.api.model.ReportModel;
import com.fennolor.tutorials.api.model.ResponseModel;
import com.fennolor.tutorials.api.model.StudentAddressInfo;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.api.model.ValidatePassword;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Each method names one server path and returns a Call of the reply model. The HashMap arguments
 * have no fixed keys here, so callers choose the key names.
 */
public interface StudentApi {
    /**
     * Sends fcmToken as an HTTP header rather than as a query value, and this is the only input it
     * passes.
     */
    @GET("api/Login")
    Call<User> login(@Header("fcmToken") String fcmToken);


    /**
     * The reply is kept as a raw ResponseBody and is not converted to a model, so the caller reads
     * or closes the body itself.
     */
    @GET("api/logout")
    Call<ResponseBody> logout(@Query("studentid") String studentId);

    @GET("api/GetLoginStatus")
    Call<LoginStatusModel> getLoginStatus(@QueryMap HashMap<String, String> data);

    @GET("Parents/App/GetAttandance")
    Call<Attendance> getAttendance(@QueryMap HashMap<String, String> requestBody);


    /**
     * Takes no arguments, so the request carries nothing beyond the path.
     */
    @GET("api/GetValidateCredentialAPI")
    Call<ValidatePassword> getValidateCredential();


    @GET("api/VideoStreaming/GetVideoStreaming")
    Call<List<CourseResponse>> getVideoStreaming(@QueryMap HashMap<String, String> data);

    @GET("api/OMR/GetOMRDetailsByRollNo")
    Call<List<ReportModel>> getOmrDetailsByRollNo(@QueryMap HashMap<String, String> data);

    /**
     * Sends the three ids as int query parameters named subjectId, admissionId and courseId.
     */
    @GET("api/VideoStreaming/GetSubjectAttachment")
    Call<ChaptersAttachment> getSubjectAttachment(@Query("subjectId") int subjectId, @Query("admissionId") int admissionId, @Query("courseId") int courseId);

    /**
     * Shares its path with getSubjectVideos. This form sends three int ids, while that one sends
     * only subjectId, as a string.
     */
    @GET("api/VideoStreaming/GetSubjectVideos")
    Call<ChapterResponse> getSubjectVideosByIds(@Query("subjectId") int subjectId, @Query("admissionId") int admissionId, @Query("courseId") int courseId);

    @GET("api/VideoStreaming/GetSubjectVideos")
    Call<ChapterResponse> getSubjectVideos(@Query("subjectId") String subjectId);

    /**
     * courseIds goes out as one query value, so the caller must join several ids into that single
     * string before the call.
     */
    @GET("api/VideoStreaming/GetCourseExamSchedules")
    Call<List<NotifyModel>> getExamSchedules(@Query("courseIds") String courseIds);

    /**
     * The only POST call. It takes a model object as its argument instead of query
     * values.
     */
    @POST("api/VideoStreaming/UpdateStudentInfo")
    Call<ResponseModel> updateStudentInfo(@retrofit2.http.Body StudentAddressInfo info);

    @GET("api/VideoStreaming/GetStudentInfo")
    Call<StudentAddressInfo> getStudentInfo(@Query("admissionId") int admissionId);

    /**
     * admissionId is an int and studentCode is a string, and both become query parameters.
     */
    @GET("api/VideoStreaming/GetInstallmentInfo")
    Call<PaymentInfo> getInstallmentInfo(@Query("admissionId") int admissionId, @Query("studentCode") String studentCode);

    @GET("api/Config")
    Call<ConfigResponse> getConfig();
}
