(function () {
  var handlers = {}, callbacks = {}, seq = 0;
  function send(m) { WebViewJavascriptBridgeAndroid.send(JSON.stringify(m)); }
  window.WebViewJavascriptBridge = {
    registerHandler: function (name, fn) { handlers[name] = fn; },
    callHandler: function (name, data, cb) {
      var m = { handlerName: name };
      if (data != null) m.data = data;
      if (cb) { m.callbackId = 'cb_' + (++seq); callbacks[m.callbackId] = cb; }
      send(m);
    },
    _handleMessageFromNative: function (json) {
      var m = typeof json === 'string' ? JSON.parse(json) : json;
      if (m.responseId) {
        var cb = callbacks[m.responseId];
        delete callbacks[m.responseId];
        if (cb) cb(m.responseData);
        return;
      }
      var fn = handlers[m.handlerName];
      if (fn) fn(m.data, function (d) { if (m.callbackId) send({ responseId: m.callbackId, responseData: d }); });
    }
  };
})();
function query() {
  var q = {};
  location.search.substring(1).split('&').forEach(function (p) {
    var i = p.indexOf('=');
    if (p) q[decodeURIComponent(i < 0 ? p : p.substring(0, i))] = i < 0 ? '' : decodeURIComponent(p.substring(i + 1));
  });
  return q;
}
function showQuery(el) { el.textContent = JSON.stringify(query(), null, 1); }
