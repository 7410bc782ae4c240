// Stand-in for the consent SDK's internal error builder: build() gives the FormErrorInfo.
package consentsdk;

import errors.FormErrorInfo;

public final class ErrorBuilder {
    private final String message;
    private final int code;

    public ErrorBuilder(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public FormErrorInfo build() {
        return new FormErrorInfo(code, message);
    }
}
