package V1

/** The chat header's name for the screen's app.ble.control.SessionController, which holds the behaviour. */
class q_2 : app.ble.control.SessionController()
