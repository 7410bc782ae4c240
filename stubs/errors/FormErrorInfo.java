// Stand-in for the consent SDK's FormError: an error code and its message.
package errors;

public final class FormErrorInfo {
    public final int code;
    public final String message;

    public FormErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
