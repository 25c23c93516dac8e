package in.melvivan.one.model;

/**
 * Holds the builder of ErrorResponse values.
 */
final class AutoValueErrorInfo {

  private AutoValueErrorInfo() {
  }

  static final class AutoValueErrorInfoBuilder implements ErrorResponse.ErrorResponseBuilder {
    private int status;
    private String message;
    private int code;

    @Override
    public ErrorResponse.ErrorResponseBuilder setStatus(int status) {
      this.status = status;
      return this;
    }

    @Override
    public ErrorResponse.ErrorResponseBuilder setMessage(String message) {
      this.message = message;
      return this;
    }

    @Override
    public ErrorResponse.ErrorResponseBuilder setCode(int code) {
      this.code = code;
      return this;
    }

    @Override
    public ErrorResponse build() {
      return new ErrorInfoValue(status, message, code);
    }
  }
}
