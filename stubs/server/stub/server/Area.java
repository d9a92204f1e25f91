package stub.server;

/**
 * Backend stand-in: one area's endpoints. Each area is one class listed in StubServer.AREAS.
 */
public interface Area {

    void register(Router router, StubState state);
}
