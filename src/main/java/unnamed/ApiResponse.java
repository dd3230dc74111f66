package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of the broker's answers. Screens read the success flag under several names
 * (status, success, statusCode) and as properties or as methods.
 */
public class ApiResponse<T> {
    @SerializedName("status")
    private Integer status;
    @SerializedName("success")
    private Integer success;
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("code")
    private Integer code;
    @SerializedName("result")
    private String result;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;

    public Integer getStatus() { return status; }
    public Integer getSuccess() { return success; }
    public Integer getStatusCode() { return statusCode; }
    public Integer getCode() { return code; }
    public String getResult() { return result; }
    public String getMessage() { return message; }
    public T getData() { return data; }

    public Integer status() { return status; }
    public Integer code() { return code; }
    public String message() { return message; }
    public T data() { return data; }
}
