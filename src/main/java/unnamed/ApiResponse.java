/*
 * Gson fills one boxed field per key, so each field stays null when the server omits that key.
 * Kotlin's == comparison with 1 tolerates this, while Java code that unboxes throws
 * NullPointerException. Each getter has a method-style twin returning the same field, so both
 * spellings read one value. data is parsed as the T that the Call declares.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of the broker's answers. Screens read the success flag under several names
 * (status, success, statusCode) and as properties or as methods.
 */
public class ApiResponse<T> {
    @SerializedName("status")
    private Integer statusValue;
    @SerializedName("success")
    private Integer successValue;
    @SerializedName("statusCode")
    private Integer statusCodeValue;
    @SerializedName("code")
    private Integer codeValue;
    @SerializedName("result")
    private String resultValue;
    @SerializedName("message")
    private String messageValue;
    @SerializedName("data")
    private T dataValue;

    public Integer getStatus() { return statusValue; }
    public Integer getSuccess() { return successValue; }
    public Integer getStatusCode() { return statusCodeValue; }
    public Integer getCode() { return codeValue; }
    public String getResult() { return resultValue; }
    public String getMessage() { return messageValue; }
    public T getData() { return dataValue; }

    public Integer status() { return statusValue; }
    public Integer code() { return codeValue; }
    public String message() { return messageValue; }
    public T data() { return dataValue; }
}
