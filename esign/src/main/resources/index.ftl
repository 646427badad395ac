<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>eSign demo</title>
</head>
<body>
<h1>eSign demo</h1>
<form id="choice">
  <p>Document:
    <label><input type="radio" name="doctype" value="PDF" checked> PDF</label>
    <label><input type="radio" name="doctype" value="TXT"> Text</label>
  </p>
  <p>Show signing in:
    <label><input type="radio" name="ui" value="iframe" checked> this page</label>
    <label><input type="radio" name="ui" value="popup"> a popup</label>
  </p>
  <button type="submit" id="start">Sign</button>
</form>
<p id="error" style="color:red"></p>
<iframe id="signframe" name="signframe" style="display:none; width:100%; height:600px"></iframe>
<script>
function post(body) {
  return fetch(window.location.pathname, { method: 'POST',
    headers: { 'Content-Type': 'application/x-www-form-urlencoded' }, body: body }).then(function (r) { return r.text(); });
}
document.getElementById('choice').addEventListener('submit', function (e) {
  e.preventDefault();
  var popup = document.querySelector('input[name=ui]:checked').value === 'popup';
  var doctype = document.querySelector('input[name=doctype]:checked').value;
  var win = popup ? window.open('', 'signwindow', 'width=800,height=700') : null;
  post('ispopup=' + popup).then(function () {
    return post('doctype=' + encodeURIComponent(doctype));
  }).then(function (url) {
    url = url.trim();
    if (url === 'error') {
      if (win) { win.close(); }
      document.getElementById('error').textContent = 'Signing could not be started.';
    } else if (win) {
      win.location.href = url;
    } else {
      var frame = document.getElementById('signframe');
      frame.style.display = 'block';
      frame.src = url;
    }
  });
});
</script>
</body>
</html>
