/*
 * Receives a state value of type StateT and returns nothing.
 */
package app.state;

public interface StateConsumer<StateT> {
    void accept(StateT state);
}
