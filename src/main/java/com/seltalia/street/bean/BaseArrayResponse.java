package com.seltalia.street.bean;

import java.util.List;

/**
 * Response whose result payload is a list of T rather than a single value.
 */
public class BaseArrayResponse<T> extends BaseResponse<List<T>> {
  public List<T> getResult(){
    // Unchecked cast: the list's elements are not checked to be T here, so a wrong element type
    // fails later, where an element is used.
    return (List<T>) result;
  }

  public void setResult(List<T> result) {
    this.result = result;
  }
}
