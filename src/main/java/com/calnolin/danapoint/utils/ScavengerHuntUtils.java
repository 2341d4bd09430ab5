package com.calnolin.danapoint.utils;

import com.calnolin.android.scavengerhunt.models.Definition;
import com.calnolin.android.scavengerhunt.models.Geofence;
import com.calnolin.android.scavengerhunt.models.ScavengerHunt;
import com.calnolin.android.scavengerhunt.models.Task;
import com.calnolin.danapoint.entities.StopEntity;
import com.calnolin.danapoint.entities.TrailEntity;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Conversions between the scavenger hunt models and the trail entities of the app: a scavenger
 * hunt is a trail, its tasks are the trail's stops.
 */
public final class ScavengerHuntUtils {

    private ScavengerHuntUtils() {
    }

    public static List<TrailEntity> toTrails(List<ScavengerHunt> scavengerHunts) {
        List<TrailEntity> trails = new ArrayList<>(scavengerHunts.size());
        for (ScavengerHunt scavengerHunt : scavengerHunts) {
            trails.add(new TrailEntity(scavengerHunt.getId(), scavengerHunt.getTitle(),
                    scavengerHunt.getDescription(), scavengerHunt.getImages(),
                    scavengerHunt.getTotalTasksCount(), scavengerHunt.getValue()));
        }
        return trails;
    }

    /**
     * @return the stops of the tasks, in the order of their position in the trail.
     */
    public static List<StopEntity> toStops(List<Task> tasks) {
        List<StopEntity> stops = new ArrayList<>(tasks.size());
        for (Task task : tasks) {
            Definition definition = task.getDefinition();
            if (ObjectUtils.isNull(definition)) {
                continue;
            }
            Geofence geofence = definition.getGeofence();
            String title = definition.getTitle();
            StopEntity stop = new StopEntity(task.getId(),
                    definition.getPosition(),
                    definition.getValue(),
                    title,
                    title != null ? title.toUpperCase(Locale.getDefault()) : null,
                    definition.getDescription(),
                    definition.getImages(),
                    geofence != null ? geofence.getAddress() : null,
                    geofence != null ? geofence.getRadius() : 0,
                    geofence != null ? geofence.getLatitude() : 0,
                    geofence != null ? geofence.getLongitude() : 0);
            stop.setCompleted(task.isCompleted());
            stops.add(stop);
        }
        Collections.sort(stops, new Comparator<StopEntity>() {
            @Override
            public int compare(StopEntity left, StopEntity right) {
                return left.getPosition() < right.getPosition() ? -1
                        : (left.getPosition() == right.getPosition() ? 0 : 1);
            }
        });
        return stops;
    }

    /**
     * @return a scavenger hunt that carries only the trail's id, enough to address it on the
     * server.
     */
    public static ScavengerHunt toScavengerHuntWithIdOnly(TrailEntity trail) {
        return new ScavengerHunt(trail.getId(), null, null, false, 0, 0, null);
    }

    /**
     * @return a task that carries only the stop's id, enough to address it on the server.
     */
    public static Task toTaskWithIdOnly(StopEntity stop) {
        return new Task(stop.getId(), 0, null, false, null, null, null, null);
    }
}
