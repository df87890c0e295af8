/*
 * Stand-in for the prisavan watch SDK's listener for a workout's route, which no registry serves:
 * the route commands hand it the decoded points and segments, or the error code.
 */
package app.device.callbacks;

import java.util.ArrayList;
import models.RoutePoint;
import models.RouteSegment;

public abstract class RouteListener implements ResultListener2 {
    public abstract void onSuccess(ArrayList<RoutePoint> points, ArrayList<RouteSegment> segments);
}
