/*
 * Implements the detail screen's router role, which declares no methods, so this class holds no
 * state.
 */
package com.calnolin.danapoint.surfdetail.router;

import com.calnolin.danapoint.surfdetail.SurfLocationDetailContract;

public class SurfLocationDetailRouter implements SurfLocationDetailContract.Router {

  /**
   * Class constructor.
   */
  public SurfLocationDetailRouter() {

  }
}
