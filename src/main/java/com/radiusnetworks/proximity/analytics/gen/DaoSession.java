/*
 * Builds and holds the greenDAO data-access objects for four entity types (region sessions, beacon
 * sessions, events and geo-region sessions) that share one SQLite database. The constructor takes
 * a config for each DAO class from a shared map, works on a clone of each, gives the clone an
 * identity scope of the requested type, builds the DAO from it and registers that DAO under its
 * entity class. clear() empties those four identity scopes, and the getters hand out the DAOs
 * built here. Each public method except the constructor builds a JoinPoint, and if anything is
 * thrown it passes the JoinPoint and the Throwable to ExceptionHandler and rethrows the same
 * Throwable.
 */
package com.radiusnetworks.proximity.analytics.gen;

import android.database.sqlite.SQLiteDatabase;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session configs; clear() reaches the identity scopes through these fields, so each must
     * keep the scope that the constructor set up on it.
     */
    private final DaoConfig regionSessionDaoConfig;
    private final DaoConfig beaconSessionDaoConfig;
    private final DaoConfig eventDaoConfig;
    private final DaoConfig geoRegionSessionDaoConfig;

    private final RegionSessionDao regionSessionDao;
    private final BeaconSessionDao beaconSessionDao;
    private final EventDao eventDao;
    private final GeoRegionSessionDao geoRegionSessionDao;

    /**
     * daoConfigMap must hold an entry for each of the four DAO classes; a missing one makes get
     * return null, and the clone call then throws NullPointerException.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The scope is set up on the clone, not on the map's own entry, so that entry is left as
        // it was for other sessions built from the same map.
        regionSessionDaoConfig = daoConfigMap.get(RegionSessionDao.class).clone();
        regionSessionDaoConfig.initIdentityScope(type);

        beaconSessionDaoConfig = daoConfigMap.get(BeaconSessionDao.class).clone();
        beaconSessionDaoConfig.initIdentityScope(type);

        eventDaoConfig = daoConfigMap.get(EventDao.class).clone();
        eventDaoConfig.initIdentityScope(type);

        geoRegionSessionDaoConfig = daoConfigMap.get(GeoRegionSessionDao.class).clone();
        geoRegionSessionDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, because each DAO is given its
        // config and this session.
        regionSessionDao = new RegionSessionDao(regionSessionDaoConfig, this);
        beaconSessionDao = new BeaconSessionDao(beaconSessionDaoConfig, this);
        eventDao = new EventDao(eventDaoConfig, this);
        geoRegionSessionDao = new GeoRegionSessionDao(geoRegionSessionDaoConfig, this);

        // Registering maps each entity class to its DAO, so AbstractDaoSession's generic methods
        // that take an entity can find the right DAO.
        registerDao(RegionSession.class, regionSessionDao);
        registerDao(BeaconSession.class, beaconSessionDao);
        registerDao(Event.class, eventDao);
        registerDao(GeoRegionSession.class, geoRegionSessionDao);
    }
    
    /**
     * Empties the four scopes in a fixed order; if one clear throws, the scopes after it stay
     * filled and the Throwable is logged and rethrown.
     */
    public void clear() { JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);try{
        regionSessionDaoConfig.getIdentityScope().clear();
        beaconSessionDaoConfig.getIdentityScope().clear();
        eventDaoConfig.getIdentityScope().clear();
        geoRegionSessionDaoConfig.getIdentityScope().clear();
    }catch (Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(point,e);throw e;} }

    public RegionSessionDao getRegionSessionDao() { JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);try{
        return regionSessionDao;
    }catch (Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(point,e);throw e;} }

    public BeaconSessionDao getBeaconSessionDao() { JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);try{
        return beaconSessionDao;
    }catch (Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(point,e);throw e;} }

    public EventDao getEventDao() { JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);try{
        return eventDao;
    }catch (Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(point,e);throw e;} }

    public GeoRegionSessionDao getGeoRegionSessionDao() { JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);try{
        return geoRegionSessionDao;
    }catch (Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(point,e);throw e;} }

    /**
     * One static part per instrumented method; each is set once, in the static initializer, before
     * any method can build a JoinPoint from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static {
        // Runs when the class loads, so the static parts are non-null before any instance exists.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each makeSJP below describes a public method's execution by its name, declaring class,
        // parameter types and names, thrown types and return type.
        Factory factory = new Factory("DaoSession.java", DaoSession.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "com.radiusnetworks.proximity.analytics.gen.DaoSession", "", "", "", "void"), 59);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRegionSessionDao", "com.radiusnetworks.proximity.analytics.gen.DaoSession", "", "", "", "com.radiusnetworks.proximity.analytics.gen.RegionSessionDao"), 66);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBeaconSessionDao", "com.radiusnetworks.proximity.analytics.gen.DaoSession", "", "", "", "com.radiusnetworks.proximity.analytics.gen.BeaconSessionDao"), 70);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventDao", "com.radiusnetworks.proximity.analytics.gen.DaoSession", "", "", "", "com.radiusnetworks.proximity.analytics.gen.EventDao"), 74);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGeoRegionSessionDao", "com.radiusnetworks.proximity.analytics.gen.DaoSession", "", "", "", "com.radiusnetworks.proximity.analytics.gen.GeoRegionSessionDao"), 78);
    }

}
