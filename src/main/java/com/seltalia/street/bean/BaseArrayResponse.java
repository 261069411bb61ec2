/*
 * Narrows the inherited result to a List of T, read and replaced whole here.
 */
package com.seltalia.street.bean;

import java.util.List;

public class BaseArrayResponse<T> extends BaseResponse<List<T>> {
  public List<T> getResult(){
    return result;
  }

  public void setResult(List<T> result) {
    this.result = result;
  }
}
