/*
 * Process-wide registry for permission requests, created lazily through getInstance. It maps
 * permission group ids to the Android permissions each group requests, choosing a different set on
 * API 29 and later, and it records incidents per path:groupId key. addIncident and removeIncident
 * keep an incident map, used by PermissionRequest for key lookups, and an incident list, used for
 * per-group filtering, pointing at the same entry objects. The collections are static but assigned
 * in the constructor, so constructing another instance replaces them for every caller.
 */
package com.brasalio.sellanor.view.core.permission;

import android.Manifest;
import android.os.Build;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PermissionRequestProcessor {

    private static PermissionRequestProcessor instance;
    private static List<PermissionRequestIncidentEntry>          incidentsList;
    /**
     * Keyed by generateKey(path, groupId); the presence of a key is what makes PermissionRequest
     * consult its re-ask condition.
     */
    private static Map<String, PermissionRequestIncidentEntry>   requestIncidentMap;
    /**
     * Group ids here must match the strings callers pass as permissionGroupId exactly, including
     * the upper-case PERMISSION_GROUP_IXNEBEX_WITHOUT_BG.
     */
    private static Map<String, PermissionGroup>                  permissionGroupMap;
    PermissionRequestProcessor(){
        incidentsList                   = new LinkedList<>();
        requestIncidentMap              = new HashMap<>();
        // Build permission group map
        permissionGroupMap              = new HashMap<>();
        // Permission Group : Avatar
        PermissionGroup permissionGroupAvatar   = new PermissionGroup();
        permissionGroupAvatar.setId("PermissionGroupAvatar");
        // Avatar and Camera request the same CAMERA permission under separate ids, just as
        // Contacts and RedMember share READ_CONTACTS.
        permissionGroupAvatar.setPermissions(new String[]{Manifest.permission.CAMERA});
        permissionGroupMap.put("PermissionGroupAvatar", permissionGroupAvatar);
        // Permission Group : Location
        PermissionGroup permissionGroupLocation   = new PermissionGroup();
        permissionGroupLocation.setId("PermissionGroupLocation");
        permissionGroupLocation.setPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        });
        // On API 29 (Q) and later the list is replaced, adding ACCESS_BACKGROUND_LOCATION to
        // coarse and fine location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            permissionGroupLocation.setPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION });
        permissionGroupMap.put("PermissionGroupLocation", permissionGroupLocation);
        // Permission Group : IxneBex
        PermissionGroup permissionGroupIxneBex   = new PermissionGroup();
        permissionGroupIxneBex.setId("PermissionGroupIxneBex");
        permissionGroupIxneBex.setPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION
        });
        // On Q and later this group is replaced by the three location permissions only, so
        // READ_CALL_LOG and READ_PHONE_STATE are no longer requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            permissionGroupIxneBex.setPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION });
        permissionGroupMap.put("PermissionGroupIxneBex", permissionGroupIxneBex);

        PermissionGroup permissionGroupIxneBexWithoutBg = new PermissionGroup();
        permissionGroupIxneBexWithoutBg.setId("PERMISSION_GROUP_IXNEBEX_WITHOUT_BG");
        permissionGroupIxneBexWithoutBg.setPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION});
        // On Q and later only coarse and fine location remain, without background location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionGroupIxneBexWithoutBg.setPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        }
        permissionGroupMap.put("PERMISSION_GROUP_IXNEBEX_WITHOUT_BG", permissionGroupIxneBexWithoutBg);
        // Permission Group : Contacts
        PermissionGroup permissionGroupContacts   = new PermissionGroup();
        permissionGroupContacts.setId("PermissionGroupContacts");
        permissionGroupContacts.setPermissions(new String[]{Manifest.permission.READ_CONTACTS
        });
        permissionGroupMap.put("PermissionGroupContacts", permissionGroupContacts);
        // Permission Group : RedMember
        PermissionGroup permissionGroupRedMember    = new PermissionGroup();
        permissionGroupRedMember.setId("PermissionGroupRedMember");
        permissionGroupRedMember.setPermissions(new String[]{Manifest.permission.READ_CONTACTS
        });
        permissionGroupMap.put("PermissionGroupRedMember", permissionGroupRedMember);
        // Permission Group : ChatOverlay
        PermissionGroup permissionGroupChatOverlay  = new PermissionGroup();
        permissionGroupChatOverlay.setId("PermissionGroupChatOverlay");
        permissionGroupChatOverlay.setPermissions(new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW
        });
        permissionGroupMap.put("PermissionGroupChatOverlay", permissionGroupChatOverlay);
        // Permission Group : Camera
        PermissionGroup permissionGroupCamera       = new PermissionGroup();
        permissionGroupCamera.setId("PermissionGroupCamera");
        permissionGroupCamera.setPermissions(new String[]{Manifest.permission.CAMERA
        });
        permissionGroupMap.put("PermissionGroupCamera", permissionGroupCamera);
    }

    /**
     * Created on the first call; later calls return the same instance and its shared collections.
     */
    public static PermissionRequestProcessor getInstance(){
        if(instance == null){
            instance = new PermissionRequestProcessor();
        }
        return instance;
    }

    public List<PermissionRequestIncidentEntry> getIncidentsList(){
        return incidentsList;
    }

    public Map<String, PermissionRequestIncidentEntry> getRequestIncidentMap(){
        return requestIncidentMap;
    }

    /**
     * Returns null rather than an empty list when there are no incidents or the group is null;
     * otherwise it returns a new list, possibly empty, of the entries whose group id equals the
     * group's id, in insertion order.
     */
    public List<PermissionRequestIncidentEntry> getIncidentList(PermissionGroup group){
        List<PermissionRequestIncidentEntry> result = null;
        if(incidentsList != null && !incidentsList.isEmpty() && group != null){
            result = new ArrayList<>();
            for(PermissionRequestIncidentEntry entry : incidentsList){
                if(entry.getPermissionGroupId().equals(group.getId())){
                    result.add(entry);
                }
            }
        }
        return result;
    }

    public Map<String, PermissionGroup> getPermissionGroupMap(){
        return permissionGroupMap;
    }

    /**
     * Example: path "settings" and group PermissionGroupCamera give
     * "settings:PermissionGroupCamera"; a null path becomes the text "null".
     */
    public String generateKey(String path, String groupId){
        return path + ":" + groupId;
    }

    /**
     * The first call for a key creates an entry with repetition 1 and adds it to both the map and
     * the list; each later call increments repetition on the same object, e.g. the third call
     * gives 3. Every call refreshes the time in epoch milliseconds, and requests with a null path
     * or group id are ignored.
     */
    public void addIncident(PermissionRequest permissionRequest){
        if(permissionRequest != null){
            String path = permissionRequest.getPath();
            String groupId = permissionRequest.getPermissionGroupId();
            if(path != null && groupId != null){
                String key = generateKey(path, groupId);
                PermissionRequestIncidentEntry entry = requestIncidentMap.get(key);
                boolean isNewEntry = false;
                if(entry != null){
                    entry.setRepetition(entry.getRepetition() + 1);
                }else{
                    entry = new PermissionRequestIncidentEntry();
                    entry.setPath(path);
                    entry.setPermissionGroupId(permissionRequest.getPermissionGroupId());
                    entry.setRepetition(1);
                    isNewEntry = true;
                }
                entry.setTime(Calendar.getInstance().getTimeInMillis());
                if(isNewEntry){
                    requestIncidentMap.put(key, entry);
                    getIncidentsList().add(entry);
                }
            }
        }
    }

    /**
     * Removes the entry from both structures, so the next ask or check for that path and group
     * goes to the activity without consulting the re-ask condition.
     */
    public void removeIncident(PermissionRequest permissionRequest){
        if(permissionRequest != null){
            String path = permissionRequest.getPath();
            String groupId = permissionRequest.getPermissionGroupId();
            if(path != null && groupId != null){
                String key = generateKey(path, groupId);
                PermissionRequestIncidentEntry entry = requestIncidentMap.remove(key);
                if(key != null){
                    getIncidentsList().remove(entry);
                }
            }
        }
    }


}
