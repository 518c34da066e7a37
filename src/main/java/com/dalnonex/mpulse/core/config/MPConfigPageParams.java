/*
 * Holds the page groups, custom metrics, custom timers and custom dimensions read from a JSON
 * configuration, one list of each. initWithJson parses the four arrays into fresh lists and puts
 * them in place only if the whole parse succeeds, so a bad document leaves the previous lists as
 * they were. deepCopy then takes the lists of a newer instance and carries per-item runtime state
 * (injection flags, beacon state, page group value) over from matching old items, so that state
 * survives a config refresh. The getters and setters hand out and accept the live list references.
 */
package com.dalnonex.mpulse.core.config;

import com.dalnonex.mpulse.core.MPLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// A class that defines a page group, metric, or timer based on a model coming from the
// configuration file
public class MPConfigPageParams {

    @SuppressWarnings("unused")
    private static final String LOG_TAG = "MPConfigPageParams";

    /**
     * Each of the four lists is non-null after either constructor. A setter may later replace it
     * with whatever the caller passes, and deepCopy replaces it with a new list.
     */
    private List<MPConfigPageGroup> _pageGroups;
    private List<MPConfigMetric> _metrics;
    private List<MPConfigTimer> _timers;
    private List<MPConfigDimension> _dimensions;

    public MPConfigPageParams() {
        _pageGroups = new ArrayList<MPConfigPageGroup>();
        _metrics = new ArrayList<MPConfigMetric>();
        _timers = new ArrayList<MPConfigTimer>();
        _dimensions = new ArrayList<MPConfigDimension>();
    }

    /**
     * Like the no-argument constructor, this one creates empty lists first. The lists
     * are replaced only if the string is non-null and parses, so otherwise they stay empty.
     */
    public MPConfigPageParams(String jsonDataString) {
        this();
        initWithJson(jsonDataString);
    }

    public void initWithJson(String jsonDataString) {

        if (jsonDataString != null) {

            // Results are collected in temporary lists first. The fields are assigned only at the
            // end, after every array has been read without a JSONException.
            List<MPConfigPageGroup> tempPageGroups = new ArrayList<MPConfigPageGroup>();
            List<MPConfigMetric> tempMetrics = new ArrayList<MPConfigMetric>();
            List<MPConfigTimer> tempTimers = new ArrayList<MPConfigTimer>();
            List<MPConfigDimension> tempDimensions = new ArrayList<MPConfigDimension>();

            try {

                // Throws JSONException if the string is not a JSON object. Control then goes to
                // the catch below, which leaves all four fields untouched.
                JSONObject jsonData = new JSONObject(jsonDataString);

                //pull the properties for the input configPageGroups dictionary object and
                // create a new pageGroup instance
                if (jsonData.has("pageGroups")) {
                    // A missing key leaves that list empty. A key whose value is not an array
                    // makes getJSONArray throw, which abandons the whole parse.
                    JSONArray pageGroupsNode = jsonData.getJSONArray("pageGroups");
                    for (int i=0; i < pageGroupsNode.length(); i++) {
                        // Each element is turned back into a JSON string and parsed again by the
                        // item class's own string constructor.
                        MPConfigPageGroup pageGroupInstance = new MPConfigPageGroup(pageGroupsNode.get(i).toString());
                        tempPageGroups.add(pageGroupInstance);
                    }
                }

                //pull the properties for the input configMetrics dictionary object and
                // create a new metric instance
                if (jsonData.has("customMetrics")) {
                    JSONArray metricsNode = jsonData.getJSONArray("customMetrics");
                    for (int i=0; i < metricsNode.length(); i++) {
                        MPConfigMetric metricInstance = new MPConfigMetric(metricsNode.get(i).toString());
                        tempMetrics.add(metricInstance);
                    }
                }

                //pull the properties for the input configTimers dictionary object and
                // create a new timer instance
                if (jsonData.has("customTimers")) {
                    JSONArray timerNode = jsonData.getJSONArray("customTimers");
                    for (int i=0; i < timerNode.length(); i++) {
                        MPConfigTimer timerInstance = new MPConfigTimer(timerNode.get(i).toString());
                        tempTimers.add(timerInstance);
                    }
                }

                //pull the properties for the input configDimensions dictionary object and
                // create a new dimension instance
                if (jsonData.has("customDimensions")) {
                    JSONArray dimensionNode = jsonData.getJSONArray("customDimensions");
                    for (int i=0; i < dimensionNode.length(); i++) {
                        MPConfigDimension dimensionInstance = new MPConfigDimension(dimensionNode.get(i).toString());
                        tempDimensions.add(dimensionInstance);
                    }
                }
            } catch (JSONException e) {
                MPLog.warn(LOG_TAG, "JSONException from initWithJson", e);
                // Returning here skips the assignments below, so the object keeps the lists it had
                // before the call, which are empty ones on a freshly constructed instance.
                return;
            }

            // All four lists are replaced together, including by empty lists for keys the document
            // lacks. For example, a document holding only customTimers clears any earlier page
            // groups, metrics and dimensions.
            _pageGroups = tempPageGroups;
            _metrics = tempMetrics;
            _timers = tempTimers;
            _dimensions = tempDimensions;
        }
    }

    /**
     * Takes config's lists as the new contents of this object while keeping runtime state from
     * items already held. Matching uses each item class's equality method. An old item with no
     * match in config is dropped, and a new item with no match keeps its own state. If several old
     * items match one new item, the last match in the old list wins. The item objects are shared
     * with config and are changed in place; only the lists are copied.
     */
    public void deepCopy(MPConfigPageParams config) {

//     Need to check for existing items so beaconSent/hasResponderInjected bools don't get reset with each new config that comes in.
        //for each new item in the new input config, check against the master config and if the item exists, copy the bools that indicate the beacon was sent or the responder was injected

        //PageGroups
        List<MPConfigPageGroup> inputPageGroups = new ArrayList<MPConfigPageGroup>(config.getPageGroups());

        // Nested loops compare every new page group with every old one, so the cost grows with the
        // product of the two list sizes.
        for (MPConfigPageGroup pageGroup : inputPageGroups) {
            for (MPConfigPageGroup oldPageGroup : _pageGroups) {
                if (pageGroup.isEqualToPageGroup(oldPageGroup)) {
                    pageGroup.setHasResponderInjected(oldPageGroup.hasResponderInjected());
                    pageGroup.setPageGroupValue(oldPageGroup.getPageGroupValue());
                }
            }
        }
        _pageGroups = inputPageGroups;

        //Metrics
        List<MPConfigMetric> inputMetrics = new ArrayList<MPConfigMetric>(config.getMetrics());

        for (MPConfigMetric metric : inputMetrics) {
            for (MPConfigMetric oldMetric : _metrics) {
                if (metric.isEqualToMetric(oldMetric)) {
                    metric.setHasResponderInjected(oldMetric.hasResponderInjected());
                    metric.setBeaconSent(oldMetric.getBeaconSent());
                }
            }
        }
        _metrics = inputMetrics;

        //Timers
        List<MPConfigTimer> inputTimers = new ArrayList<MPConfigTimer>(config.getTimers());

        for (MPConfigTimer timer : inputTimers) {
            for (MPConfigTimer oldTimer : _timers) {
                if (timer.isEqualToTimer(oldTimer)) {
                    timer.setHasStartTimerResponderInjected(oldTimer.hasStartTimerResponderInjected());
                    timer.setHasEndTimerResponderInjected(oldTimer.hasEndTimerResponderInjected());
                    // A null beacon on the old timer is not copied, so in that case a beacon the
                    // new timer already carries is kept.
                    if (oldTimer.getBeacon() != null) {
                        timer.setBeacon(oldTimer.getBeacon());
                    }
                }
            }
        }
        _timers = inputTimers;

        //Dimensions
        List<MPConfigDimension> inputDimensions = new ArrayList<MPConfigDimension>(config.getDimensions());

        for (MPConfigDimension dimension : inputDimensions) {
            for (MPConfigDimension oldDimension : _dimensions) {
                if (dimension.isEqualToDimension(oldDimension)) {
                    dimension.setHasResponderInjected(oldDimension.hasResponderInjected());
                    dimension.setBeaconSent(oldDimension.getBeaconSent());
                }
            }
        }
        _dimensions = inputDimensions;
    }

    /**
     * Each list is rendered by appending every element's toString with no separator between
     * elements, and null elements add nothing. For example, timers t1 and t2 give "timers=(", then
     * t1's text, then t2's text, then ")".
     */
    public String toString() {
        String c = "[MPConfigPageParams: pageGroups=(";

        StringBuilder pageGroupsString = new StringBuilder();
        Iterator<MPConfigPageGroup> pageIterator =  getPageGroups().iterator();
        while (pageIterator.hasNext()) {
            Object o = pageIterator.next();
            if (o == null)
                o = "";
            pageGroupsString.append(o);
        }

        StringBuilder metricsString = new StringBuilder();
        Iterator<MPConfigMetric> metricIterator =  getMetrics().iterator();
        while (metricIterator.hasNext()) {
            Object m = metricIterator.next();
            if (m == null)
                m = "";
            metricsString.append(m);
        }

        StringBuilder timersString = new StringBuilder();
        Iterator<MPConfigTimer> timerIterator =  getTimers().iterator();
        while (timerIterator.hasNext()) {
            Object t = timerIterator.next();
            if (t == null)
                t = "";
            timersString.append(t);
        }

        StringBuilder dimensionsString = new StringBuilder();
        Iterator<MPConfigDimension> dimensionIterator =  getDimensions().iterator();
        while (dimensionIterator.hasNext()) {
            Object d = dimensionIterator.next();
            if (d == null)
                d = "";
            dimensionsString.append(d);
        }

        c = c+pageGroupsString+"), metrics=("+metricsString+"), timers=("+timersString+"), dimensions=("+dimensionsString+")]";

        return c;
    }


    /**
     * Getters return the live list, not a copy, so changes a caller makes to it change this
     * object. Setters likewise store the caller's list by reference.
     */
    public List<MPConfigMetric> getMetrics() {
        return _metrics;
    }

    public void setMetrics(List<MPConfigMetric> metrics) {
        _metrics = metrics;
    }

    public List<MPConfigTimer> getTimers() {
        return _timers;
    }

    public void setTimers(List<MPConfigTimer> timers) {
        _timers = timers;
    }

    public List<MPConfigPageGroup> getPageGroups() {
        return _pageGroups;
    }

    public void setPageGroups(List<MPConfigPageGroup> pageGroups) {
        _pageGroups = pageGroups;
    }

    public List<MPConfigDimension> getDimensions() {
        return _dimensions;
    }

    public void setDimensions(List<MPConfigDimension> dimensions) {
        _dimensions = dimensions;
    }
}
