package in.melvivan.one.model;

abstract class $AutoValue_ErrorInfo extends ErrorResponse {

  private final int status;
  private final String message;
  private final int code;

  $AutoValue_ErrorInfo(int status, String message, int code) {
    this.status = status;
    this.message = message;
    this.code = code;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public int getCode() {
    return code;
  }

  @Override
  public String toString() {
    return "ErrorResponse{"
        + "status=" + status
        + ", message=" + message
        + ", code=" + code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ErrorResponse) {
      ErrorResponse that = (ErrorResponse) o;
      return this.status == that.getStatus()
          && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()))
          && this.code == that.getCode();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    h$ *= 1000003;
    h$ ^= code;
    return h$;
  }
}
