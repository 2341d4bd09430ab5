/*
 * Implements the empty router interface and holds no state or behavior.
 */
package com.calnolin.danapoint.stoparrivals.router;

import com.calnolin.danapoint.stoparrivals.StopArrivalsContract;

public class StopArrivalsRouter implements StopArrivalsContract.Router {

}
